/*
 * Click handler that removes the last digit on the old-passcode screen, decrementing the digit
 * count along with the buffer and redrawing the dots.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class OldPassCodeDeleteListener implements android.view.View.OnClickListener {
    private OldPassCodeActivity activity;

    public OldPassCodeDeleteListener(OldPassCodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty buffer is skipped, since deleteCharAt(-1) would throw
        // StringIndexOutOfBoundsException.
        if (OldPassCodeActivity.getEnteredPassword(this.activity).length() > 0) {
            OldPassCodeActivity.decrementDigitCount(this.activity);
            OldPassCodeActivity.getEnteredPassword(this.activity).deleteCharAt(OldPassCodeActivity.getEnteredPassword(this.activity).length() - 1);
            this.activity.updateDots(OldPassCodeActivity.getDigitCount(this.activity));
        }
    }
}
