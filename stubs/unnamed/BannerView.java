// Stand-in for the ads SDK's interstitial ad (InterstitialAd). The ads SDK is not served: a load
// always tells the listener that it failed, and no ad is ever loaded.
package unnamed;

import android.content.Context;

public final class BannerView {
    public final AdHelper loader = new AdHelper();
    public final AdHelper lockService = loader;
    private ActionCallback listener;

    public BannerView(Context context) {
    }

    public void setUnitId(String unitId) {
    }

    public void setBannerListener(ActionCallback callback) {
        listener = callback;
    }

    public void loadRequest(BannerAdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad();
        }
    }
}
