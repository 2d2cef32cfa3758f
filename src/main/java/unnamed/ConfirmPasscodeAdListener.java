/*
 * Ad listener for ConfirmPasscodeActivity: when an ad finishes, it hands the activity's own
 * interstitialAd to the activity's static reloadAd, and tick events pass to the base class
 * unchanged.
 */
package unnamed;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;
import com.google.android.gms.ads.AdListener;

public final class ConfirmPasscodeAdListener extends AdListener {
    /**
     * Needed for both the interstitialAd field and the reloadAd call.
     */
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeAdListener(ConfirmPasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // The next ad is requested before the base onFinish runs.
        ConfirmPasscodeActivity.reloadAd(this.activity, this.activity.interstitialAd);
        super.onFinish();
    }

    @Override
    public final void onTick(int value) {
        super.onTick(value);
    }
}
