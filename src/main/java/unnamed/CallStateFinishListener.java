/*
 * Phone state listener that closes the held unlock activity when a call rings or goes off-hook. In
 * both cases it finishes the activity, marks the lock as launched through the activity's static
 * helper, and calls onDestroy. Idle and any other state do nothing.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;

public final class CallStateFinishListener extends PhoneStateListener
{
	private UnlockPassCodeActivity activity;
	
	public CallStateFinishListener(UnlockPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onCallStateChanged(int state, String incomingNumber)
	{
		super.onCallStateChanged(state, incomingNumber);

		switch (state)
		{
			case TelephonyManager.CALL_STATE_RINGING:

				activity.finish();
				UnlockPassCodeActivity.markLaunchedLock(activity, true);
				activity.onDestroy();

				break;

			case TelephonyManager.CALL_STATE_OFFHOOK:

				activity.finish();
				UnlockPassCodeActivity.markLaunchedLock(activity, true);
				activity.onDestroy();

				break;

			default:

				break;
		}
	}
}
