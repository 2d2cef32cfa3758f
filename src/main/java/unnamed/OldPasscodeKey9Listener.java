package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class OldPasscodeKey9Listener implements View.OnClickListener
{
	private OldPassCodeActivity activity;
	
	public OldPasscodeKey9Listener(OldPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.appendDigit("9");
		activity.scheduleReset();
	}
}
