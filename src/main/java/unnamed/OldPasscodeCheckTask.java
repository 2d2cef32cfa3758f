/*
 * Checks the digits typed in the old-passcode activity against the password saved in its
 * preferences. A match opens the passcode-creation screen and finishes the current one. A wrong
 * entry only counts as a failure once it is as long as the saved code. Then the device vibrates,
 * the code row shakes, the activity's reset runnable is posted, and a wrong-code message is shown.
 * Shorter entries return with no action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.dorvetor.photokeypadlockscreen.R;
import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class OldPasscodeCheckTask implements Runnable
{
	private OldPassCodeActivity activity;
	
	public OldPasscodeCheckTask(OldPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

		activity.prefs = activity.getSharedPreferences(OldPassCodeActivity.PREFS_NAME, Context.MODE_PRIVATE);

		// When no password is stored this reads as an empty string, so the comparison below is
		// made against that.
		String savedCode = activity.prefs.getString("password", "");

		if (activity.enteredPassword.toString().equals(savedCode))
		{
			Intent intent = new Intent(activity, CreatePasscodeActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
		else if (activity.enteredPassword.length() == savedCode.length())
		{
			vibrator.vibrate(200L);

			Handler handler = new Handler();
			Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
			activity.findViewById(R.id.layout_entered_lock_code).startAnimation(shake);
			// The reset is posted 220 ms later, so the shake starts before the entry is cleared.
			handler.postDelayed(activity.resetRunnable, 220L);

			Toast.makeText(activity, activity.getString(R.string.msg_wrong_code),
					       Toast.LENGTH_SHORT).show();
		}
	}	
}
