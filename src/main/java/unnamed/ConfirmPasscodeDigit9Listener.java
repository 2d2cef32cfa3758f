package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

/**
 * Keypad key "9": the digit is added first, then scheduleCheck runs on every press.
 */
public final class ConfirmPasscodeDigit9Listener implements android.view.View.OnClickListener {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeDigit9Listener(ConfirmPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.addDigit("9");
        this.activity.scheduleCheck();
    }
}
