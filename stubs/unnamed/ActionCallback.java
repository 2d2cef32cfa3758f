// Stand-in for the ads SDK's ad listener (AdListener), the base the app's ad listeners extend.
// The ads SDK is not served; every callback here does nothing.
package unnamed;

public class ActionCallback {
    // the full-screen ad was closed
    public void performAction() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdOpened() {
    }

    public void onFinish() {
    }

    public void onTick(int value) {
    }
}
