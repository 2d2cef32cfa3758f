/*
 * Long-click listener that wipes the unlock activity's entry: it zeroes the digit count, puts in a
 * new empty passcode buffer and redraws the dots.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;

public final class UnlockPasscodeClearListener implements View.OnLongClickListener
{
	private UnlockPassCodeActivity activity;

	public UnlockPasscodeClearListener(UnlockPassCodeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View v)
	{
		UnlockPassCodeActivity.resetDigitCount(activity, 0);
		UnlockPassCodeActivity.setPasscodeBuilder(activity, new StringBuilder());
		activity.updatePinDots(UnlockPassCodeActivity.getDigitCount(activity));

		// Returning false leaves the long click unconsumed, so the view may still handle it as a
		// click.
		return false;
	}
}
