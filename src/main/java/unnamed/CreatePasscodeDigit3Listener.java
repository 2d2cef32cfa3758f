package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;

/**
 * Create screen, key "3": the digit is added, then scheduleCheck runs on every press.
 */
public final class CreatePasscodeDigit3Listener implements android.view.View.OnClickListener {
    private CreatePasscodeActivity activity;

    public CreatePasscodeDigit3Listener(CreatePasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.addDigit("3");
        this.activity.scheduleCheck();
    }
}
