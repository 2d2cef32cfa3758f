/*
 * Routes the passcode preference row to the correct screen, based on whether a password is already
 * stored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;
import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

public final class PasscodePreferenceClickListener
        implements Preference.OnPreferenceClickListener {
    private MainPreferenceActivity activity;

    public PasscodePreferenceClickListener(MainPreferenceActivity main) {
        activity = main;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Reloads the preferences held by the activity before reading, so the check sees the
        // current value.
        MainPreferenceActivity.setPrefs(activity, activity.getSharedPreferences(MainPreferenceActivity.PREFS_NAME, Context.MODE_PRIVATE));
        // A non-empty stored password means the old code must be verified first, with request code
        // 3. Otherwise a new one is created, with no result expected.
        if (MainPreferenceActivity.getPrefs(activity).getString("password", "").length() > 0) {
            Intent intent = new Intent(activity.context, OldPassCodeActivity.class);
            activity.startActivityForResult(intent, 3);
        } else {
            Intent intent = new Intent(activity.context, CreatePasscodeActivity.class);
            activity.startActivity(intent);
        }
        // Returning true marks the click as handled, unlike the other option listeners, which
        // return false.
        return true;
    }
}
