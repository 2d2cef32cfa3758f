// Stand-in for the ads SDK's native ad image (NativeAd.Image). The ads SDK is not served.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class xk {
    public abstract Drawable a();
}
