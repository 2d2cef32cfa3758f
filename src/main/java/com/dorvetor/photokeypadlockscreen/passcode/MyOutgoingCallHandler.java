/*
 * Records call activity in a private preferences file and reopens the unlock screen when a call
 * ends while locked. Each handled broadcast writes a busy flag and its receive time under the same
 * two keys: an outgoing call or a ringing or off-hook state stores true, an idle state stores
 * false. Only the idle branch reads "current_state", and only the value "lock" starts
 * UnlockPassCodeActivity. A state matching none of the four writes nothing.
 */
package com.dorvetor.photokeypadlockscreen.passcode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;

/**
 * {@code MyOutgoingCallHandler} receives outgoing call and phone state broadcasts, stores the call state
 * in preferences and reopens the unlock screen when a call ends while the screen is locked.
 */
public class MyOutgoingCallHandler extends BroadcastReceiver {

    private int callStateCounter = 0;
    private static String SERVICE_PREFS_NAME = "com.securesolution.app.lockscreen_preferences";
    private SharedPreferences prefs;
    private Boolean inCall;

	@Override
	public void onReceive(Context context, Intent intent) {
		   prefs = context.getSharedPreferences(SERVICE_PREFS_NAME, Context.MODE_PRIVATE);
		   Bundle bundle = intent.getExtras();
	       // The outgoing-call check below must stay first, because that broadcast carries no
	       // EXTRA_STATE and state is null for it.
	       String state = bundle.getString(TelephonyManager.EXTRA_STATE);
	       // Read once, so whichever branch runs stores the same receive time in milliseconds.
	       long timeRcv = System.currentTimeMillis();
	       final SharedPreferences.Editor edit = prefs.edit();
	       if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
	               inCall = true;	              
	              
                   edit.putBoolean("incomming_state", inCall);
                   edit.putLong("incomming_recent_mili", timeRcv);
                   edit.commit();
	           }
	           else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
	               inCall = true;	               
                   edit.putBoolean("incomming_state", inCall);
                   edit.putLong("incomming_recent_mili", timeRcv);
                   edit.commit();
	           }else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
	               inCall = true;	               
                   edit.putBoolean("incomming_state", inCall);
                   edit.putLong("incomming_recent_mili", timeRcv);
                   edit.commit();
	           }else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
	               inCall = false;
	              
                   edit.putBoolean("incomming_state", inCall);
                   edit.putLong("incomming_recent_mili", timeRcv);
                   edit.commit();
                   // The flag is committed as false before the lock state is read, so it already
                   // shows the call over before any unlock screen starts.
                   String currentState = prefs.getString("current_state", "");
			
					if (currentState.equals("lock")) {
						Intent i = new Intent(context,
								UnlockPassCodeActivity.class);
						// A receiver's context is not an Activity, so NEW_TASK is needed to start
						// one; CLEAR_TOP drops activities above an existing unlock screen in that
						// task.
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(i);
					}
	           }	      
		
	}
}
