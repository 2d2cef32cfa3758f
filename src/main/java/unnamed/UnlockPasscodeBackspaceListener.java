/*
 * Click listener for the unlock activity's backspace key. When any digits are entered, it lowers
 * the digit count, drops the last character of the passcode buffer and redraws the dots from the
 * new count. On an empty buffer it does nothing.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;

public final class UnlockPasscodeBackspaceListener implements View.OnClickListener
{
	private UnlockPassCodeActivity activity;

	public UnlockPasscodeBackspaceListener(UnlockPassCodeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		if (UnlockPassCodeActivity.getPasscodeBuilder(activity).length() > 0)
		{
			UnlockPassCodeActivity.decrementDigitCount(activity);

			UnlockPassCodeActivity.getPasscodeBuilder(activity)
			                      .deleteCharAt(UnlockPassCodeActivity.getPasscodeBuilder(this.activity).length() - 1);

			activity.updatePinDots(UnlockPassCodeActivity.getDigitCount(activity));
		}
	}
}
