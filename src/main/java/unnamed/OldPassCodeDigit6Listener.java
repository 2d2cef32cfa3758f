/*
 * Keypad listener for OldPassCodeActivity: a click appends "6" to the entry, then schedules the
 * activity's check of it.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class OldPassCodeDigit6Listener implements View.OnClickListener
{
	private OldPassCodeActivity activity;
	
	public OldPassCodeDigit6Listener(OldPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.appendDigit("6");
		activity.scheduleCheck();
	}
}
