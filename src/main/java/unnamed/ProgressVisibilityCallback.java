package unnamed;

import android.view.View;
import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;

public final class ProgressVisibilityCallback extends ActionCallback {
    private MainPreferenceActivity activity;

    public ProgressVisibilityCallback(MainPreferenceActivity main) {
        activity = main;
    }

    @Override
    public final void onShow() {
        activity.adView.setVisibility(View.VISIBLE);
        super.onShow();
    }

    @Override
    public final void onHide() {
        if (activity.adView != null) {
            activity.adView.loadAd();
        }
    }
}
