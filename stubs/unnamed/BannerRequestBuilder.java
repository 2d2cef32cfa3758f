// Stand-in for the ads SDK's ad request builder (AdRequest.Builder), as the passcode screens name
// it. The ads SDK is not served.
package unnamed;

public final class BannerRequestBuilder {
    public BannerRequestBuilder addTestDevice(String deviceId) {
        return this;
    }

    public BannerAdRequest build() {
        return new BannerAdRequest();
    }
}
