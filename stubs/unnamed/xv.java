// Stand-in for the ads SDK's native ad (UnifiedNativeAd). The ads SDK is not served, so no
// native ad ever exists.
package unnamed;

import java.util.List;

public abstract class xv {
    /** headline */
    public abstract String a();

    /** images */
    public abstract List b();

    /** body */
    public abstract String c();

    /** icon */
    public abstract xk d();

    /** call to action */
    public abstract String e();

    /** advertiser */
    public abstract String f();

    /** star rating */
    public abstract Double g();

    /** store */
    public abstract String h();

    /** price */
    public abstract String i();

    /** video controller */
    public abstract xc j();

    /** destroy */
    public abstract void k();
}
