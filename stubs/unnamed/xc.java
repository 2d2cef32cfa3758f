// Stand-in for the ads SDK's video controller of a native ad. The ads SDK is not served.
package unnamed;

public abstract class xc {
    /** set the video lifecycle callbacks */
    public abstract void a(NativeAdDefaults callbacks);

    /** has video content */
    public abstract boolean b();
}
