/*
 * Click handler that removes the last entered digit on the confirm-passcode screen, decrementing
 * the activity's entered count along with the input buffer and redrawing the dots from that count.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

public final class ConfirmPasscodeDeleteListener implements android.view.View.OnClickListener {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeDeleteListener(ConfirmPasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty buffer is skipped, since deleteCharAt(-1) would throw
        // StringIndexOutOfBoundsException.
        if (ConfirmPasscodeActivity.getInputBuilder(this.activity).length() > 0) {
            ConfirmPasscodeActivity.decrementEnteredCount(this.activity);
            ConfirmPasscodeActivity.getInputBuilder(this.activity).deleteCharAt(ConfirmPasscodeActivity.getInputBuilder(this.activity).length() - 1);
            this.activity.updateDots(ConfirmPasscodeActivity.getEnteredCount(this.activity));
        }
    }
}
