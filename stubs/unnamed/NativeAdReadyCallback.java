// Stand-in for the ads SDK's native ad loaded listener. The ads SDK is not served.
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public interface NativeAdReadyCallback {
    void onNativeAdReady(xv ad, UnifiedNativeAdView view);
}
