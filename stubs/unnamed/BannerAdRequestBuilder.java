// Stand-in for the ads SDK's ad request builder (AdRequest.Builder). The ads SDK is not served.
package unnamed;

public final class BannerAdRequestBuilder {
    public BannerAdRequestBuilder addTestDevice(String deviceId) {
        return this;
    }

    public BannerAdRequest build() {
        return new BannerAdRequest();
    }
}
