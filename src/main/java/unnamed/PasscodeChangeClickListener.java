/*
 * Validates a passcode change entered on ActivityPassCodeChange and saves the new code when the
 * checks pass. The stored password must match the old field. The new and confirm fields must be
 * equal and the new one must not be empty. On success it finishes with result code 15; otherwise
 * it shows an error toast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dorvetor.photokeypadlockscreen.R;
import com.dorvetor.photokeypadlockscreen.passcode.ActivityPassCodeChange;

public final class PasscodeChangeClickListener implements View.OnClickListener {
    private ActivityPassCodeChange activity;

    public PasscodeChangeClickListener(ActivityPassCodeChange activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Reloads the preferences object on the activity before every check, so this listener
        // reads the current stored value.
        ActivityPassCodeChange.setPrefs(activity, activity.getSharedPreferences(ActivityPassCodeChange.PREFS_NAME, Context.MODE_PRIVATE));
        // Defaults to "" when no password has been stored.
        String savedPassword = ActivityPassCodeChange.getPrefs(activity).getString("password", "");
        String oldPassword = activity.oldPasscodeField.getText().toString();
        String confirmPassword = activity.confirmPasscodeField.getText().toString();
        String newPassword = activity.newPasscodeField.getText().toString();
        // A wrong old code only shows the toast and leaves all fields as typed.
        if (!savedPassword.equals(oldPassword)) {
            Toast.makeText(activity, activity.getString(R.string.str_pass_incorrect), Toast.LENGTH_SHORT).show();
            return;
        }
        // matches("") is true only for an empty string. For example, new "1234" with confirm
        // "1243" fails here, and all three fields are cleared.
        if (!newPassword.equals(confirmPassword) || !savedPassword.equals(oldPassword) || newPassword.matches("")) {
            Toast.makeText(activity, activity.getString(R.string.str_pass_incorrect), Toast.LENGTH_SHORT).show();
            activity.oldPasscodeField.setText("");
            activity.newPasscodeField.setText("");
            activity.confirmPasscodeField.setText("");
            return;
        } else {
            SharedPreferences.Editor editor = ActivityPassCodeChange.getPrefs(activity).edit();
            editor.putString("password", newPassword);
            // commit writes synchronously before the result is set and the activity closes.
            editor.commit();
            // Result code 15 with no data tells the caller that the change succeeded.
            activity.setResult(15, null);
            activity.finish();
            return;
        }
    }
}
