/*
 * Supplies one ViewPager page per bundled background, taking all of its data from the fragment it
 * was built with. Each page starts an asynchronous image load, and an ImageLoadListener hides the
 * progress bar when the load ends. A BackgroundSelectListener is attached to the page's button and
 * bound to the page index.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dorvetor.photokeypadlockscreen.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

final class GalleryPagerAdapter extends PagerAdapter {
    /**
     * Package-visible so that ImageLoadListener and BackgroundSelectListener can reach the
     * fragment's arrays, progressBar and activity.
     */
    final BackgroundGalleryFragment fragment;
    private LayoutInflater inflater;

    GalleryPagerAdapter(BackgroundGalleryFragment backgroundFragment) {
        this.fragment = backgroundFragment;
        this.inflater = LayoutInflater.from(this.fragment.getActivity());
    }

    // Removes a page that is no longer shown
    @Override
    public final void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        viewgroup.removeView((View) obj);
    }

    // Number of background pages
    @Override
    public final int getCount() {
        // Equals the number of files found in the assets folder.
        return this.fragment.imageNames.length;
    }

    // Builds a page: loads the background image and wires up the choose button
    @Override
    public final Object instantiateItem(ViewGroup viewgroup, final int position) {
        View view = inflater.inflate(R.layout.item_pager_background, viewgroup, false);
        // Checked only when assertions are enabled; on Android they are normally off.
        assert view != null;
        ImageView imageview = (ImageView) view.findViewById(R.id.image);
        Button button = (Button) view.findViewById(R.id.btnChoose);
        // Replaces the fragment's shared bar reference, so a listener that finishes later hides
        // this newest page's bar.
        this.fragment.progressBar = (ProgressBar) view.findViewById(R.id.loading);
        // The load runs asynchronously; the listener is called back when it completes or fails.
        ImageLoader.getInstance().displayImage(this.fragment.imageNames[position], new ImageViewAware(imageview),
                this.fragment.displayOptions, new ImageLoadListener(this));
        button.setOnClickListener(new BackgroundSelectListener(this, position));
        // Index 0 inserts the page at the start of the container's child list.
        viewgroup.addView(view, 0);
        return view;
    }

    // Whether the page view belongs to the given key object
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as the key, so a page matches its key only
        // when the two are the same view.
        return view.equals(obj);
    }
}
