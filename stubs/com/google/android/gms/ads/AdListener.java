// Stand-in for the Google Mobile Ads ad listener (AdListener), the base the app's ad listeners
// extend. Google Mobile Ads is not served; every callback here does nothing.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdOpened() {
    }

    public void onFinish() {
    }

    public void onTick(int value) {
    }
}
