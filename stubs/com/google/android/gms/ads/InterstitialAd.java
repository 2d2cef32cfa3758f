// Stand-in for the Google Mobile Ads full-screen ad (InterstitialAd). Google Mobile Ads is not
// served: a load always tells the listener that it failed, and no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

import unnamed.AdHelper;

public final class InterstitialAd {
    public final AdHelper loader = new AdHelper();
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
    }

    public void setAdListener(AdListener callback) {
        listener = callback;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad();
        }
    }
}
