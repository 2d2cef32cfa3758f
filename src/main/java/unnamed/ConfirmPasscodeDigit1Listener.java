package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

/**
 * Keypad key "1": the digit is added first, then scheduleCheck runs on every press.
 */
public final class ConfirmPasscodeDigit1Listener implements android.view.View.OnClickListener {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeDigit1Listener(ConfirmPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.addDigit("1");
        this.activity.scheduleCheck();
    }
}
