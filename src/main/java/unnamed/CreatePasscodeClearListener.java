/*
 * Long-press handler that wipes the digits on the create-passcode screen: it zeroes the entered
 * count, swaps in an empty passcode buffer, then redraws the dots from that count.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;

public final class CreatePasscodeClearListener implements android.view.View.OnLongClickListener {
    private CreatePasscodeActivity activity;

    public CreatePasscodeClearListener(CreatePasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        CreatePasscodeActivity.resetEnteredCount(this.activity, 0);
        CreatePasscodeActivity.setPasscodeBuilder(this.activity, new StringBuilder());
        this.activity.updateDots(CreatePasscodeActivity.getEnteredCount(this.activity));
        // Returning false leaves the long press unconsumed, so a click may still follow.
        return false;
    }
}
