package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

/**
 * Keypad key "3": the digit is added first, then scheduleCheck runs on every press.
 */
public final class ConfirmPasscodeDigit3Listener implements android.view.View.OnClickListener {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeDigit3Listener(ConfirmPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.addDigit("3");
        this.activity.scheduleCheck();
    }
}
