/*
 * Locks the device through the device policy service once enough time has passed since both the
 * recent unlock time and the recent resume time stored in shared preferences. Both are stored as
 * seconds of the day, so the current time is turned into seconds of the day too. The elapsed times
 * are then compared with the activity's timeoutSeconds (plus two) and delaySeconds. Along the way
 * the preferences, the policy manager, the admin component and the admin flag are written back
 * into the held activity's fields.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.dorvetor.photokeypadlockscreen.DemoDeviceAdminReceiver;
import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

import java.util.Calendar;

public final class AutoLockTask implements Runnable
{
	private OldPassCodeActivity activity;
	
	public AutoLockTask(OldPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		activity.unlockTimePrefs = activity.getSharedPreferences("passcode.photokeypad.preferences",
				                                                Context.MODE_PRIVATE);

		// A missing key reads as 0, that is, midnight.
		int recentUnlockSeconds = activity.unlockTimePrefs.getInt("recent_unlock", 0);
		int recentResumeSeconds = activity.unlockTimePrefs.getInt("recent_resume", 0);

		Calendar currentTime = Calendar.getInstance();

		// Seconds since local midnight, from 0 to 86399; for example 13:05:10 gives 46800 + 300 +
		// 10 = 47110, and an unlock stored at 86390 seen at 20 gives (20 - 86390 + 86400) % 86400
		// = 30 elapsed seconds.
		int currentSeconds = 3600 * currentTime.get(Calendar.HOUR_OF_DAY)
				             + 60 * currentTime.get(Calendar.MINUTE)
				             + currentTime.get(Calendar.SECOND);

		// Elapsed times are taken modulo a day, so a time recorded before midnight still counts.
		if (((currentSeconds - recentUnlockSeconds + 86400) % 86400 >= activity.timeoutSeconds + 2)
				&& ((currentSeconds - recentResumeSeconds + 86400) % 86400 >= activity.delaySeconds))
		{
			activity.devicePolicyManager = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
			activity.adminComponent = new ComponentName(activity, DemoDeviceAdminReceiver.class);
			activity.adminActive = activity.devicePolicyManager.isAdminActive(activity.adminComponent);

			// lockNow is only reached when this app's admin receiver is active; otherwise the task
			// ends without locking.
			if (activity.adminActive)
			{
				activity.devicePolicyManager = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
				activity.devicePolicyManager.lockNow();
			}
		}
	}
}
