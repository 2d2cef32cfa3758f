/*
 * Checks the passcode typed in the unlock activity against the password saved in its preferences.
 * Each run may first raise the stored unlock counter. On a match it marks the lock-screen state as
 * unlocked, restores a saved screen-off timeout and closes the activity. It then either may show
 * an ad or schedules the exit runnable, depending on free heap. On a mismatch of full length it
 * vibrates, shakes the code row and posts the clear runnable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dorvetor.photokeypadlockscreen.R;
import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;

public final class UnlockPasscodeCheckTask implements Runnable
{
	private UnlockPassCodeActivity activity;

	public UnlockPasscodeCheckTask(UnlockPassCodeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

		activity.prefs = activity.getSharedPreferences(UnlockPassCodeActivity.PREFS_NAME, Context.MODE_PRIVATE);

		// Stores unlockCount + 1 whenever the activity's unlockCount is at or below
		// adUnlockThreshold; the activity field itself is not changed here, and this happens on
		// every check, including partial entries.
		if (activity.unlockCount <= activity.adUnlockThreshold)
		{
			SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putInt("count_unlock", activity.unlockCount + 1);
			editor.commit();
		}

		String savedPassword = activity.prefs.getString("password", "");

		if (activity.passcodeBuilder.toString().equals(savedPassword))
		{
			activity.lockPrefs = activity.getSharedPreferences("com.securesolution.app.lockscreen_preferences", Context.MODE_PRIVATE);

			SharedPreferences.Editor lockPrefEditor = activity.lockPrefs.edit();
			lockPrefEditor.putString("current_state", "unlock");
			lockPrefEditor.putBoolean("incomming_state", false);
			lockPrefEditor.commit();

			int savedTimeout = activity.prefs.getInt("system_turn_off_time",
					                                 UnlockPassCodeActivity.SCREEN_OFF_TIMEOUT);

			// The system timeout is only rewritten when a value other than the default constant
			// was saved; any exception, such as one raised for lacking permission to write
			// settings, is ignored.
			if (savedTimeout != UnlockPassCodeActivity.SCREEN_OFF_TIMEOUT)
			{
				try
				{
					Settings.System.putInt(activity.getContentResolver(),
							               Settings.System.SCREEN_OFF_TIMEOUT, savedTimeout);
				}
				catch (Exception e)
				{
				}
			}

			activity.finish();
			activity.onDestroy();
			activity.launchedLock = true;

			// Heap figures are in MiB. With a max of 256 and 200 used, 56 are free, which is at
			// least 256 / 8 = 32, so the ad branch runs. With 240 used, only 16 are free, and the
			// exit runnable is posted after 300 ms instead.
			long heapMax = Runtime.getRuntime().maxMemory() / 1024 / 1024;
			long heapUsed = Runtime.getRuntime().totalMemory() / 1024 / 1024;

			if (heapMax - heapUsed >= (heapMax / 8))
			{
				try
				{
					// The ad is only shown when randomOffset equals 5, and exceptions from showing
					// it are swallowed.
					if (activity.randomOffset == 5)
					{
						AdHelper.show(activity.appContext);
					}
				}
				catch (Exception e)
				{
				}
			}
			else
			{
				Handler handler = new Handler();
				handler.postDelayed(activity.exitRunnable, 300);				
			}


		}
		else if (activity.passcodeBuilder.length() == activity.passwordLength)
		{
			vibrator.vibrate(200L);

			Handler handler = new Handler();
			Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
			activity.rootView.findViewById(R.id.layout_entered_lock_code).startAnimation(shake);
			handler.postDelayed(activity.clearRunnable, 220L);
		}
	}
}
