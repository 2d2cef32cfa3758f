package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

/**
 * Old passcode screen, key "1": the digit is appended, then scheduleCheck runs on every press.
 */
public final class OldPassCodeDigit1Listener implements android.view.View.OnClickListener {
    private OldPassCodeActivity activity;

    public OldPassCodeDigit1Listener(OldPassCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.appendDigit("1");
        this.activity.scheduleCheck();
    }
}
