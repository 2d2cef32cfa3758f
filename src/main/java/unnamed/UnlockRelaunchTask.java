/*
 * Runnable that restarts the unlock activity with its own intent and no transition animation,
 * unless the activity's static helper reports the lock as already launched.
 */
package unnamed;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;

public final class UnlockRelaunchTask implements Runnable
{
	private UnlockPassCodeActivity activity;
	
	public UnlockRelaunchTask(UnlockPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		if (!UnlockPassCodeActivity.isLaunchedLock(activity))
		{
			activity.startActivity(activity.getIntent());
			activity.overridePendingTransition(0, 0);
		}
	}
}
