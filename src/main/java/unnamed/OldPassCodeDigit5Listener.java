/*
 * On click, adds "5" to OldPassCodeActivity's typed entry and then has the activity schedule a
 * check of the code.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class OldPassCodeDigit5Listener implements View.OnClickListener
{
	private OldPassCodeActivity activity;
	
	public OldPassCodeDigit5Listener(OldPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.appendDigit("5");
		activity.scheduleCheck();
	}
}
