package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

/**
 * Keypad key "2": the digit is added first, then scheduleCheck runs on every press.
 */
public final class ConfirmPasscodeDigit2Listener implements android.view.View.OnClickListener {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeDigit2Listener(ConfirmPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.addDigit("2");
        this.activity.scheduleCheck();
    }
}
