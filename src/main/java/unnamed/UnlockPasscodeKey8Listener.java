/*
 * Click listener for the 8 key of the unlock activity: it appends that digit to the entry, then
 * calls scheduleCheck so the entry is checked.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;

public final class UnlockPasscodeKey8Listener implements View.OnClickListener
{
	private UnlockPassCodeActivity activity;
	
	public UnlockPasscodeKey8Listener(UnlockPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.appendDigit("8");
		activity.scheduleCheck();
	}
}
