/*
 * Click handler that removes the last digit on the create-passcode screen, decrementing the
 * entered count with the buffer and redrawing the dots from that count.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;

public final class CreatePasscodeDeleteListener implements android.view.View.OnClickListener {
    private CreatePasscodeActivity activity;

    public CreatePasscodeDeleteListener(CreatePasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty buffer is skipped, since deleteCharAt(-1) would throw
        // StringIndexOutOfBoundsException.
        if (CreatePasscodeActivity.getPasscodeBuilder(this.activity).length() > 0) {
            CreatePasscodeActivity.decrementEnteredCount(this.activity);
            CreatePasscodeActivity.getPasscodeBuilder(this.activity).deleteCharAt(CreatePasscodeActivity.getPasscodeBuilder(this.activity).length() - 1);
            this.activity.updateDots(CreatePasscodeActivity.getEnteredCount(this.activity));
        }
    }
}
