/*
 * Task that moves from the create screen to the confirm screen once exactly six digits are
 * entered. It passes them as the "new_password" extra and finishes the create screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;

public final class CreatePasscodeAutoAdvanceRunnable implements Runnable {
    private CreatePasscodeActivity activity;

    public CreatePasscodeAutoAdvanceRunnable(CreatePasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.getSystemService(Context.VIBRATOR_SERVICE);
        // With 5 digits, or 7, nothing happens and the task waits for the next run.
        if (this.activity.passcodeBuilder.length() == 6) {
            Intent i = new Intent(this.activity, ConfirmPasscodeActivity.class);
            i.putExtra("new_password", this.activity.passcodeBuilder.toString());
            this.activity.startActivity(i);
            this.activity.finish();
        }
    }
}
