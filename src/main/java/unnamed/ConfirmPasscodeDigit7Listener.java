package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

/**
 * Keypad key "7": the digit is added first, then scheduleCheck runs on every press.
 */
public final class ConfirmPasscodeDigit7Listener implements android.view.View.OnClickListener {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeDigit7Listener(ConfirmPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.addDigit("7");
        this.activity.scheduleCheck();
    }
}
