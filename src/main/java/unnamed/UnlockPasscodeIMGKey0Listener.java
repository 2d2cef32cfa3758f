/*
 * Click listener for the 0 key of the image-keypad unlock activity: it appends that digit to the
 * entry and then runs checkEntry at once.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeIMGActivity;

public final class UnlockPasscodeIMGKey0Listener implements View.OnClickListener
{
	private UnlockPassCodeIMGActivity activity;

	public UnlockPasscodeIMGKey0Listener(UnlockPassCodeIMGActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.appendDigit("0");
		activity.checkEntry();
	}
}
