/*
 * Click handler that closes the old-passcode screen by calling finish on the activity passed to
 * its constructor.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class OldPassCodeCancelListener implements android.view.View.OnClickListener {
    private OldPassCodeActivity activity;

    public OldPassCodeCancelListener(OldPassCodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
