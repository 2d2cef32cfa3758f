/*
 * Runnable that empties the unlock activity's passcode buffer in place, redraws zero dots and
 * resets the digit count. Unlike the long-click clear, it keeps the same buffer object.
 */
package unnamed;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;

public final class UnlockPasscodeClearTask implements Runnable
{
	private UnlockPassCodeActivity activity;

	public UnlockPasscodeClearTask(UnlockPassCodeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		UnlockPassCodeActivity.getPasscodeBuilder(activity).setLength(0);

		activity.updatePinDots(0);

		UnlockPassCodeActivity.resetDigitCount(activity, 0);
	}
}
