/*
 * Key 9 of UnlockPassCodeIMGActivity's image keypad: a click appends "9" to the entry and then has
 * the activity check it straight away.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeIMGActivity;

public final class UnlockPasscodeIMGKey9Listener implements View.OnClickListener
{
	private UnlockPassCodeIMGActivity activity;

	public UnlockPasscodeIMGKey9Listener(UnlockPassCodeIMGActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.appendDigit("9");
		activity.checkEntry();
	}
}
