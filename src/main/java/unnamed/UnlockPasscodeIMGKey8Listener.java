/*
 * Click listener for the 8 key of the image-keypad unlock activity: it appends that digit to the
 * entry and then runs checkEntry at once.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeIMGActivity;

public final class UnlockPasscodeIMGKey8Listener implements View.OnClickListener
{
	private UnlockPassCodeIMGActivity activity;

	public UnlockPasscodeIMGKey8Listener(UnlockPassCodeIMGActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.appendDigit("8");
		activity.checkEntry();
	}
}
