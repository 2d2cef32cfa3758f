// Stand-in for the Google Mobile Ads banner view (AdView). Google Mobile Ads is not served: a load
// always tells the listener that it failed, so the view never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener callback) {
        listener = callback;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        loadAd();
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdFailedToLoad();
        }
    }

    public void destroy() {
    }
}
