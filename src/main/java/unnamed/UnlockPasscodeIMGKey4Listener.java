/*
 * Click listener for the 4 key of the image-keypad unlock activity: it appends that digit to the
 * entry and then runs checkEntry at once.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeIMGActivity;

public final class UnlockPasscodeIMGKey4Listener implements View.OnClickListener
{
	private UnlockPassCodeIMGActivity activity;

	public UnlockPasscodeIMGKey4Listener(UnlockPassCodeIMGActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.appendDigit("4");
		activity.checkEntry();
	}
}
