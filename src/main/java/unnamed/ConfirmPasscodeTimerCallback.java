package unnamed;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

public final class ConfirmPasscodeTimerCallback extends ActionCallback {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeTimerCallback(ConfirmPasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // The ad is attached when the timer finishes, before the base onFinish runs.
        ConfirmPasscodeActivity.attachAd(this.activity, this.activity.adView);
        super.onFinish();
    }

    @Override
    public final void onTick(int value) {
        super.onTick(value);
    }
}
