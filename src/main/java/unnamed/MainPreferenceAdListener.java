/*
 * Ad callbacks for MainPreferenceActivity's banner: the activity's adView is made visible when an
 * ad shows, and a fresh ad is loaded into the same view when one hides.
 */
package unnamed;

import android.view.View;
import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;
import com.google.android.gms.ads.AdListener;

public final class MainPreferenceAdListener extends AdListener {
    private MainPreferenceActivity activity;

    public MainPreferenceAdListener(MainPreferenceActivity main) {
        activity = main;
    }

    @Override
    public final void onShow() {
        activity.adView.setVisibility(View.VISIBLE);
        super.onShow();
    }

    @Override
    public final void onHide() {
        // Skips reloading when the activity has no adView.
        if (activity.adView != null) {
            activity.adView.loadAd();
        }
    }
}
