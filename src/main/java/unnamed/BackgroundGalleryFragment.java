package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ProgressBar;

import com.dorvetor.photokeypadlockscreen.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.IOException;

public class BackgroundGalleryFragment extends Fragment {
    /**
     * Name of the private preferences file that BackgroundSelectListener writes the chosen
     * background into.
     */
    public static String PREFS_NAME = "MY_PREFS";
    /**
     * Loader URIs at the same indexes as imageFiles; the adapter's page count is this array's
     * length.
     */
    String[] imageNames;
    DisplayImageOptions displayOptions;
    /**
     * Overwritten by the adapter each time it builds a page, so it refers to the bar of the most
     * recently built page.
     */
    ProgressBar progressBar;
    SharedPreferences prefs;
    private Context context;
    private Gallery gallery;
    int position = 0;
    /**
     * Bare asset file names, for example "a.jpg"; this is the form saved to preferences when a
     * background is chosen.
     */
    String[] imageFiles = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AssetManager mngr = getActivity().getAssets();
        context = getActivity();
        // ImageLoader is a process-wide singleton, so it is configured here only if no other
        // screen has already done so.
        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));

        try {
            // AssetManager.list returns names relative to the folder, without the folder prefix.
            imageFiles = mngr.list("imagebackground");
            Log.d("bbbbbbbbb", "" + imageFiles);
        } catch (IOException e) {
            e.printStackTrace();
        }

        imageNames = new String[imageFiles.length];

        for (int i = 0; i < imageFiles.length; i++) {
            imageNames[i] = "assets://imagebackground/" + imageFiles[i];
        }

        Log.e("SIZE", "size" + imageNames.length);

        // Display options for the background previews
        DisplayImageOptions.Builder displayBuilder = new DisplayImageOptions.Builder();
        // Placeholder drawables: one for an empty URI and one shown when loading fails.
        displayBuilder.showImageForEmptyUri(R.drawable.no_photos);
        displayBuilder.showImageOnFail(R.drawable.display_loading);

        // Clears a recycled ImageView before the new load, so the previous page's picture is not
        // shown while loading.
        displayBuilder.resetViewBeforeLoading(true);
        displayBuilder.cacheOnDisk(true);
        // EXACTLY decodes the image scaled down to the target view size rather than at full
        // resolution.
        displayBuilder.imageScaleType(ImageScaleType.EXACTLY);

        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
        // at the cost of alpha.
        displayBuilder.bitmapConfig(Bitmap.Config.RGB_565);

        // Applies the EXIF orientation stored in the file, so rotated photos are shown upright.
        displayBuilder.considerExifParams(true);

        // Each loaded image fades in over 300 ms.
        displayBuilder.displayer(new FadeInBitmapDisplayer(300));

        this.displayOptions = displayBuilder.build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_gallery_background,
                container, false);

        ViewPager viewPager = (ViewPager) rootView
                .findViewById(R.id.photoBackgroundViewpager);

        gallery = (Gallery) rootView.findViewById(R.id.galleryPhotoBackground);

        // The adapter keeps this fragment and reads its arrays and options each time it builds a
        // page.
        viewPager.setAdapter(new GalleryPagerAdapter(BackgroundGalleryFragment.this));

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
