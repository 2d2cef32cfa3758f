/*
 * Reacts to the end of an asynchronous background image load for a pager page. On failure it shows
 * a toast describing the failure type. In both the failure and completion cases it hides the
 * fragment's current progress bar.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class ImageLoadListener
        extends SimpleImageLoadingListener {
    private GalleryPagerAdapter adapter;

    ImageLoadListener(GalleryPagerAdapter pagerAdapter) {
        this.adapter = pagerAdapter;
    }

    // Loading failed: report the reason and hide the progress bar
    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason reason) {
        String str;

        // Maps each FailReason type to a message; any other type leaves the text null.
        switch (reason.getType()) {
        case IO_ERROR:
            str = "Input/Output error";
            break;
        case DECODING_ERROR:
            str = "Image can't be decoded";
            break;
        case NETWORK_DENIED:
            str = "Downloads are denied";
            break;
        case OUT_OF_MEMORY:
            str = "Out Of Memory error";
            break;
        case UNKNOWN:
            str = "Unknown error";
            break;
        default:
            str = null;
            break;
        }

        Toast.makeText(this.adapter.fragment.getActivity(), str,
                Toast.LENGTH_SHORT).show();
        // Hides the bar last stored by the adapter, which may belong to a different page than the
        // image that failed.
        this.adapter.fragment.progressBar.setVisibility(View.GONE);
    }

    // Loading finished: hide the progress bar
    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.adapter.fragment.progressBar.setVisibility(View.GONE);
    }
}
