/*
 * Turns the lock on or off when the "service_enabled" preference changes. Turning it off always
 * disables the lock. Turning it on either enables the lock right away or first sends the user to a
 * setup screen, depending on the stored "typelock" value and on whether a pattern is saved.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;
import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class ServiceEnabledListener
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    private MainPreferenceActivity activity;

    public ServiceEnabledListener(MainPreferenceActivity main) {
        activity = main;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Reloads the preferences and reads the password before checking the key, so this runs for
        // every preference change.
        MainPreferenceActivity.setPrefs(activity, activity.getSharedPreferences(MainPreferenceActivity.PREFS_NAME, Context.MODE_PRIVATE));
        String password = MainPreferenceActivity.getPrefs(activity).getString("password", "");
        // Changes to any other key are ignored.
        if (key.equals("service_enabled")) {
            if (sharedPreferences.getBoolean(key, false)) {
                MainPreferenceActivity.setServicePrefs(activity, activity.getSharedPreferences(MainPreferenceActivity.SERVICE_PREFS_NAME, Context.MODE_PRIVATE));
                String lockType = MainPreferenceActivity.getServicePrefs(activity).getString("typelock", "");
                // "4" enables the lock directly; "2" and "3" go to the password branch; any other
                // value, including "", is checked for a saved pattern.
                if (lockType.equals("4")) {
                    MainPreferenceActivity.enableLock(activity);
                } else if (!lockType.equals("2") && !lockType.equals("3")) {
                    // Without a saved pattern the lock is not enabled, and OldPassCodeActivity is
                    // opened instead.
                    if (MainPreferenceActivity.getSavedPattern(activity, activity.getApplicationContext()) == null) {
                        Intent intent = new Intent(activity.context, OldPassCodeActivity.class);
                        activity.startActivity(intent);
                    } else {
                        MainPreferenceActivity.enableLock(activity);
                    }
                } else if (password != "") {
                    MainPreferenceActivity.enableLock(activity);
                } else {
                    Intent intent = new Intent(activity.context, CreatePasscodeActivity.class);
                    activity.startActivity(intent);
                    Log.d("serviceEnabledListener", "0");
                }
            } else {
                MainPreferenceActivity.disableLock(activity);
            }
        }
    }
}
