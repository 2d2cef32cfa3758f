/*
 * Task that clears the confirm-passcode input: it empties the shared input buffer in place,
 * redraws zero dots and resets the activity's entered count to zero.
 */
package unnamed;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

public final class ConfirmPasscodeResetRunnable implements Runnable {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeResetRunnable(ConfirmPasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        ConfirmPasscodeActivity.getInputBuilder(this.activity).setLength(0);
        this.activity.updateDots(0);
        ConfirmPasscodeActivity.resetEnteredCount(this.activity, 0);
    }
}
