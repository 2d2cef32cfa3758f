// Stand-in for the ads SDK's native ad loaded listener. The ads SDK is not served.
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public interface NativeAdReadyCallback {
    void onNativeAdReady(UnifiedNativeAd ad, UnifiedNativeAdView view);
}
