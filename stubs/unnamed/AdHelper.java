// Stand-in for the ads SDK's full-screen ad state that an InterstitialAd holds, the SDK's static
// show call and its native ad loader. The ads SDK is not served: no ad is ever loaded,
// shown or filled.
package unnamed;

import android.content.Context;

public final class AdHelper {
    public static void show(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /** The native ad loader: no ad ever fills, so the callback is never called. */
    public static void loadNative(Context context, com.google.android.gms.ads.formats.UnifiedNativeAdView view,
                                  NativeAdReadyCallback callback) {
    }
}
