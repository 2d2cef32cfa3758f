/*
 * Shows MainPreferenceActivity's interstitial when run, but only if its loader reports an ad
 * already loaded; otherwise the run does nothing.
 */
package unnamed;

import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;

public final class ShowInterstitialRunnable
        implements Runnable {
    private MainPreferenceActivity activity;

    public ShowInterstitialRunnable(MainPreferenceActivity main) {
        activity = main;
    }

    @Override
    public final void run() {
        if (activity.interstitialAd.loader.isLoaded()) {
            activity.interstitialAd.loader.show();
        }
    }
}
