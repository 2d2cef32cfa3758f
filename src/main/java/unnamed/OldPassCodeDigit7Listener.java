/*
 * The 7 key of OldPassCodeActivity: each click appends "7" to the entry and then asks the activity
 * to schedule the check.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class OldPassCodeDigit7Listener implements View.OnClickListener{
	private OldPassCodeActivity activity;
	
	public OldPassCodeDigit7Listener(OldPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.appendDigit("7");
		activity.scheduleCheck();
	}

}
