package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;

/**
 * Create screen, key "7": the digit is added, then scheduleCheck runs on every press.
 */
public final class CreatePasscodeDigit7Listener implements android.view.View.OnClickListener {
    private CreatePasscodeActivity activity;

    public CreatePasscodeDigit7Listener(CreatePasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.addDigit("7");
        this.activity.scheduleCheck();
    }
}
