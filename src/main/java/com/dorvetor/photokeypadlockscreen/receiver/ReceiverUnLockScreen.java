/*
 * Acts only on screen-off broadcasts. When service_enabled is set and incomming_state is not, it
 * starts the image keypad lock for typelock "3". Any other value, a missing one included, starts
 * UnlockPassCodeActivity.
 */
package com.dorvetor.photokeypadlockscreen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeIMGActivity;

/**
 * Opens the chosen lock screen when the screen goes off, unless the lock is off or a call is in
 * progress.
 */
public class ReceiverUnLockScreen extends BroadcastReceiver {

    /**
     * The same file name as MainPreferenceActivity.SERVICE_PREFS_NAME, so the flags written there
     * are read here.
     */
    private static String SERVICE_PREFS_NAME = "com.securesolution.app.lockscreen_preferences";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            SharedPreferences prefs = context.getSharedPreferences(SERVICE_PREFS_NAME, Context.MODE_PRIVATE);
            if (prefs.getBoolean("service_enabled", false) && !prefs.getBoolean("incomming_state", false)) {
                Intent i;
                if (prefs.getString("typelock", "").equals("3")) {
                    i = new Intent(context, UnlockPassCodeIMGActivity.class);
                } else {
                    i = new Intent(context, UnlockPassCodeActivity.class);
                }
                // Starting an activity from a receiver's context, which is not an activity, needs
                // FLAG_ACTIVITY_NEW_TASK.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
    }
}
