package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

/**
 * Old passcode screen, key "0": the digit is appended, then scheduleCheck runs on every press.
 */
public final class OldPassCodeDigit0Listener implements android.view.View.OnClickListener {
    private OldPassCodeActivity activity;

    public OldPassCodeDigit0Listener(OldPassCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.appendDigit("0");
        this.activity.scheduleCheck();
    }
}
