/*
 * Long-press handler that wipes the old-passcode entry: it zeroes the digit count, swaps in an
 * empty buffer, then redraws the dots from that count.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class OldPassCodeClearListener implements android.view.View.OnLongClickListener {
    private OldPassCodeActivity activity;

    public OldPassCodeClearListener(OldPassCodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        OldPassCodeActivity.resetDigitCount(this.activity, 0);
        OldPassCodeActivity.setEnteredPassword(this.activity, new StringBuilder());
        this.activity.updateDots(OldPassCodeActivity.getDigitCount(this.activity));
        // Returning false leaves the long press unconsumed, so a click may still follow.
        return false;
    }
}
