/*
 * Task that clears the create-passcode input: it empties the passcode buffer in place, redraws
 * zero dots and resets the entered count to zero.
 */
package unnamed;

import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;

public final class CreatePasscodeResetRunnable implements Runnable {
    private CreatePasscodeActivity activity;

    public CreatePasscodeResetRunnable(CreatePasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        CreatePasscodeActivity.getPasscodeBuilder(this.activity).setLength(0);
        this.activity.updateDots(0);
        CreatePasscodeActivity.resetEnteredCount(this.activity, 0);
    }
}
