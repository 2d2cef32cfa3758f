/*
 * Phone state listener that finishes the held image-keypad unlock activity as soon as the phone
 * starts ringing; every other call state is ignored.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeIMGActivity;

public final class CallStateFinishIMGListener extends PhoneStateListener
{
	private UnlockPassCodeIMGActivity activity;
	
	public CallStateFinishIMGListener(UnlockPassCodeIMGActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onCallStateChanged(int state, String incomingNumber)
	{
		if (state == TelephonyManager.CALL_STATE_RINGING)
		{
			activity.finish();
		}
	}
}
