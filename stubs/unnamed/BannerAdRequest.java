// Stand-in for the ads SDK's ad request (AdRequest). The ads SDK is not served: a request is
// never sent, so it carries nothing.
package unnamed;

public final class BannerAdRequest {
}
