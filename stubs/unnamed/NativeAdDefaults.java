// Stand-in for the ads SDK's video lifecycle callbacks of a native ad. The ads SDK is not served.
package unnamed;

public class NativeAdDefaults {
}
