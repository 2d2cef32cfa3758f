// Stand-in for the Google Mobile Ads native ad view (UnifiedNativeAdView): it keeps the views that
// show each asset of a native ad. Google Mobile Ads is not served, so no ad is ever set on it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.xv;

public class UnifiedNativeAdView extends FrameLayout {
    private final Map<String, View> assetViews = new HashMap<>();
    private xv nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view registered for an asset id. */
    public View a(String assetId) {
        return assetViews.get(assetId);
    }

    public void setHeadlineView(View view) {
        assetViews.put("3001", view);
    }

    public void setCallToActionView(View view) {
        assetViews.put("3002", view);
    }

    public void setIconView(View view) {
        assetViews.put("3003", view);
    }

    public void setBodyView(View view) {
        assetViews.put("3004", view);
    }

    public void setAdvertiserView(View view) {
        assetViews.put("3005", view);
    }

    public void setStoreView(View view) {
        assetViews.put("3006", view);
    }

    public void setPriceView(View view) {
        assetViews.put("3007", view);
    }

    public void setImageView(View view) {
        assetViews.put("3008", view);
    }

    public void setStarRatingView(View view) {
        assetViews.put("3009", view);
    }

    public void setMediaView(MediaView view) {
        assetViews.put("3010", view);
    }

    public void setNativeAd(xv ad) {
        nativeAd = ad;
    }
}
