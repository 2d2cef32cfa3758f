package unnamed;

import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;

public final class ProgressVisibilityCallback extends ActionCallback {
    private MainPreferenceActivity activity;

    public ProgressVisibilityCallback(MainPreferenceActivity main) {
        activity = main;
    }

    @Override
    public final void onShow() {
        activity.adView.setVisibility(0);
        super.onShow();
    }

    @Override
    public final void onHide() {
        if (activity.adView != null) {
            activity.adView.loadAd();
        }
    }
}
