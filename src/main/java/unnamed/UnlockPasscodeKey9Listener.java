/*
 * Click listener for the 9 key of the unlock activity: it appends that digit to the entry, then
 * calls scheduleCheck so the entry is checked.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;

public final class UnlockPasscodeKey9Listener implements View.OnClickListener
{
	private UnlockPassCodeActivity activity;
	
	public UnlockPasscodeKey9Listener(UnlockPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.appendDigit("9");
		activity.scheduleCheck();
	}
}
