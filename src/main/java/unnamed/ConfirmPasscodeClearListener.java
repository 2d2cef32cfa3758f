package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

public final class ConfirmPasscodeClearListener implements android.view.View.OnLongClickListener {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeClearListener(ConfirmPasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Resetting the count first means the read-back just below gives updateDots zero.
        ConfirmPasscodeActivity.resetEnteredCount(this.activity, 0);
        ConfirmPasscodeActivity.setInputBuilder(this.activity, new StringBuilder());
        this.activity.updateDots(ConfirmPasscodeActivity.getEnteredCount(this.activity));
        // Returning false leaves the long press unconsumed, so the view's ordinary click can still
        // fire on release.
        return false;
    }
}
