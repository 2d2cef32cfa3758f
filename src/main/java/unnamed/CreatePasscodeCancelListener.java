/*
 * Click handler that closes the create-passcode screen by calling finish on the activity passed to
 * its constructor.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;

public final class CreatePasscodeCancelListener implements android.view.View.OnClickListener {
    private CreatePasscodeActivity activity;

    public CreatePasscodeCancelListener(CreatePasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
