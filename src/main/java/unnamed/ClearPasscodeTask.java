/*
 * Runnable that empties the old-passcode activity's entered password in place, redraws its dots
 * for zero digits and sets its digit count back to zero.
 */
package unnamed;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class ClearPasscodeTask implements Runnable
{
	private OldPassCodeActivity activity;
	
	public ClearPasscodeTask(OldPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		OldPassCodeActivity.getEnteredPassword(activity).setLength(0);
		
		activity.updateDots(0);
		
		OldPassCodeActivity.resetDigitCount(activity, 0);
	}
}
