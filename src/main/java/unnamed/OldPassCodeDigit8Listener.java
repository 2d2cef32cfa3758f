/*
 * Adds "8" to OldPassCodeActivity's entry on each click, then asks the activity to schedule
 * checking the typed code.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class OldPassCodeDigit8Listener implements View.OnClickListener
{
	private OldPassCodeActivity activity;
	
	public OldPassCodeDigit8Listener(OldPassCodeActivity activity)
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
