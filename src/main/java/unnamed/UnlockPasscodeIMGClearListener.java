/*
 * Long-click listener that resets the image-keypad entry: the count goes to zero, a new empty
 * passcode buffer is set and the password field is emptied. It returns false, so the long click is
 * not consumed.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeIMGActivity;

public final class UnlockPasscodeIMGClearListener implements View.OnLongClickListener
{
	private UnlockPassCodeIMGActivity activity;

	public UnlockPasscodeIMGClearListener(UnlockPassCodeIMGActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View v)
	{
		UnlockPassCodeIMGActivity.resetEnteredCount(activity, 0);

		UnlockPassCodeIMGActivity.setEnteredPassCode(activity, new StringBuilder());

		UnlockPassCodeIMGActivity.getPasswordField(activity).setText("");

		return false;
	}
}
