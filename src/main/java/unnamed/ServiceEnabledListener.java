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
    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String s) {
        MainPreferenceActivity.setPrefs(activity, activity.getSharedPreferences(MainPreferenceActivity.PREFS_NAME, Context.MODE_PRIVATE));
        String s1 = MainPreferenceActivity.getPrefs(activity).getString("password", "");
        if (s.equals("service_enabled")) {
            if (sharedpreferences.getBoolean(s, false)) {
                MainPreferenceActivity.setServicePrefs(activity, activity.getSharedPreferences(MainPreferenceActivity.SERVICE_PREFS_NAME, Context.MODE_PRIVATE));
                String s2 = MainPreferenceActivity.getServicePrefs(activity).getString("typelock", "");
                if (s2.equals("4")) {
                    MainPreferenceActivity.enableLock(activity);
                } else if (!s2.equals("2") && !s2.equals("3")) {
                    if (MainPreferenceActivity.getSavedPattern(activity, activity.getApplicationContext()) == null) {
                        Intent intent1 = new Intent(activity.context, OldPassCodeActivity.class);
                        activity.startActivity(intent1);
                    } else {
                        MainPreferenceActivity.enableLock(activity);
                    }
                } else if (s1 != "") {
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
