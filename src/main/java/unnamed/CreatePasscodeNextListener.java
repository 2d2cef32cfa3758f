/*
 * Click handler that hands the digits typed so far to the confirm screen as the "new_password"
 * extra and finishes the create screen. Unlike the auto-advance task, it does not check the
 * length, so whatever the buffer holds is forwarded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;

public final class CreatePasscodeNextListener implements android.view.View.OnClickListener {
    private CreatePasscodeActivity activity;

    public CreatePasscodeNextListener(CreatePasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent(this.activity.getApplicationContext(), ConfirmPasscodeActivity.class);
        i.putExtra("new_password", CreatePasscodeActivity.getPasscodeBuilder(this.activity).toString());
        this.activity.startActivity(i);
        this.activity.finish();
    }
}
