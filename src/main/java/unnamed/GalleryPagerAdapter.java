package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dorvetor.photokeypadlockscreen.R;

final class GalleryPagerAdapter extends og {
    final BackgroundGalleryFragment fragment;
    private LayoutInflater inflater;

    GalleryPagerAdapter(BackgroundGalleryFragment backgroundFragment) {
        this.fragment = backgroundFragment;
        this.inflater = LayoutInflater.from(this.fragment.getActivity());
    }

    // Removes a page that is no longer shown
    @Override
    public final void a(ViewGroup viewgroup, int i, Object obj) {
        viewgroup.removeView((View) obj);
    }

    // Number of background pages
    @Override
    public final int a() {
        return this.fragment.imageNames.length;
    }

    // Builds a page: loads the background image and wires up the choose button
    @Override
    public final Object a(ViewGroup viewgroup, final int position) {
        View view = inflater.inflate(R.layout.item_pager_background, viewgroup, false);
        assert view != null;
        ImageView imageview = (ImageView) view.findViewById(R.id.image);
        Button button = (Button) view.findViewById(R.id.btnChoose);
        this.fragment.progressBar = (ProgressBar) view.findViewById(R.id.loading);
        cwk imageloader = cwk.a();
        String url = this.fragment.imageNames[position];
        cwi displayoptions = this.fragment.displayOptions;
        cxz imageloadinglistener = new ImageLoadListener(this);
        cxw imageaware = new cxx(imageview);

        if (imageloader.b == null)
            throw new IllegalStateException(
                    "ImageLoader must be init with configuration before using");
        if (displayoptions == null)
            displayoptions = imageloader.b.r;
        if (TextUtils.isEmpty(url)) {
            imageloader.c.b(imageaware);
            imageaware.d();
            boolean flag;
            if (!(displayoptions.e != null ? true
                    : displayoptions.b != 0)) {
                flag = false;
            } else {
                flag = true;
            }
            if (flag) {
                Resources resources3 = imageloader.b.a;
                Drawable drawable;
                if (displayoptions.b != 0) {
                    drawable = resources3
                            .getDrawable(displayoptions.b);
                } else {
                    drawable = displayoptions.e;
                }
                imageaware.a(drawable);
            } else {
                imageaware.a((Drawable) null);
            }
            imageaware.d();
            imageloadinglistener.a();
        } else {
            cwl imageloaderconfiguration = imageloader.b;

            DisplayMetrics displaymetrics = imageloaderconfiguration.a
                    .getDisplayMetrics();

            int i = imageloaderconfiguration.b;
            int j;
            if (i > 0) {
                j = i;
            } else {
                j = displaymetrics.widthPixels;
            }
            i = imageloaderconfiguration.c;
            int k;
            if (i > 0) {
                k = i;
            } else {
                k = displaymetrics.heightPixels;
            }
            czk targetSize = cyb.a(imageaware, new czk(j, k));
            String memoryCache = (new StringBuilder(url)).append("_")
                    .append(targetSize.a()).append("x")
                    .append(targetSize.b()).toString();
            imageloader.c.e.put(imageaware.f(), memoryCache);
            imageaware.d();
            Bitmap bitmap = imageloader.b.n.a(memoryCache);
            if (bitmap != null && !bitmap.isRecycled()) {
                cye.a("Load image from memory cache [%s]", memoryCache);

                if (displayoptions.a()) {
                    czi activitytheme = new czi(url, imageaware,
                            targetSize, memoryCache, displayoptions,
                            imageloadinglistener, null, imageloader.c.a(url));
                    cww displaybitmaptask = new cww(
                            imageloader.c, bitmap, activitytheme,
                            cwk.a(displayoptions));
                    if (displayoptions.s) {
                        displaybitmaptask.run();
                    } else {
                        cwp imageloaderengine = imageloader.c;
                        imageloaderengine.a();
                        imageloaderengine.c.execute(displaybitmaptask);
                    }
                } else {
                    displayoptions.q.a(bitmap, imageaware, cxc.MEMORY_CACHE);
                    imageaware.d();
                    imageloadinglistener.a();
                }
            } else {
                boolean flag1;
                if (displayoptions.d != null)
                    flag1 = true;
                else if (displayoptions.a != 0)
                    flag1 = true;
                else
                    flag1 = false;
                if (flag1) {
                    Resources resources1 = imageloader.b.a;
                    Drawable drawable1;
                    if (displayoptions.a != 0)
                        drawable1 = resources1.getDrawable(displayoptions.a);
                    else
                        drawable1 = displayoptions.d;
                    imageaware.a(drawable1);
                } else if (displayoptions.g) {
                    imageaware.a((Drawable) null);
                }
                czi activitytheme1 = new czi(url, imageaware, targetSize, memoryCache,
                                             displayoptions, imageloadinglistener, null,
                                             imageloader.c.a(url));
                cwr loadanddisplayimagetask
                        = new cwr(imageloader.c, activitytheme1, cwk.a(displayoptions));
                if (displayoptions.s) {
                    loadanddisplayimagetask.run();
                } else {
                    cwp imageloaderengine1 = imageloader.c;
                    imageloaderengine1.d.execute(new cwq(imageloaderengine1, loadanddisplayimagetask));
                }
            }
        }
        button.setOnClickListener(new BackgroundSelectListener(this, position));
        viewgroup.addView(view, 0);
        return view;
    }

    // Whether the page view belongs to the given key object
    @Override
    public final boolean a(View view, Object obj) {
        return view.equals(obj);
    }
}
