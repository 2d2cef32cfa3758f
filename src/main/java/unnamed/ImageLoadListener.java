package unnamed;

import android.view.View;
import android.widget.Toast;

final class ImageLoadListener
        extends cya {
    private GalleryPagerAdapter adapter;

    ImageLoadListener(GalleryPagerAdapter pagerAdapter) {
        this.adapter = pagerAdapter;
    }

    // Loading failed: report the reason and hide the progress bar
    @Override
    public final void a(cwy reason) {
        String str;

        switch (reason.a) {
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
        this.adapter.fragment.progressBar.setVisibility(View.GONE);
    }

    // Loading finished: hide the progress bar
    @Override
    public final void a() {
        this.adapter.fragment.progressBar.setVisibility(View.GONE);
    }
}
