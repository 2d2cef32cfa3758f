/*
 * Click handler that saves a passcode typed into two text fields. It accepts the value only when
 * both fields hold the same non-empty text; otherwise it shows a not-match toast and returns
 * without writing. On success it commits the text under "password" in the PREFS_NAME file, calls
 * enableService, and opens MainPreferenceActivity with a "show_ads" extra before finishing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;
import com.dorvetor.photokeypadlockscreen.R;
import com.dorvetor.photokeypadlockscreen.passcode.ActivityPassCodeNew;

public final class PassCodeNewConfirmListener implements android.view.View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ActivityPassCodeNew.setPrefs(this.activity, this.activity.getSharedPreferences(ActivityPassCodeNew.PREFS_NAME, Context.MODE_PRIVATE));
        SharedPreferences.Editor editor = ActivityPassCodeNew.getPrefs(this.activity).edit();
        String newPassword = this.activity.newPasscodeField.getText().toString();
        if (!newPassword.equals(this.activity.confirmPasscodeField.getText().toString()) || newPassword.length() <= 0) {
            Toast.makeText(this.activity, this.activity.getString(R.string.passcode_fields_not_match), Toast.LENGTH_SHORT).show();
            return;
        }
        editor.putString("password", newPassword);
        editor.commit();
        ActivityPassCodeNew.enableService(this.activity);
        Intent preferenceActivityIntent = new Intent(this.activity, MainPreferenceActivity.class);
        preferenceActivityIntent.putExtra("show_ads", "show_ads");
        // CLEAR_TOP closes any activities above an existing MainPreferenceActivity in the task, so
        // the stack does not grow.
        preferenceActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(preferenceActivityIntent);
        this.activity.finish();
    }

    private ActivityPassCodeNew activity;
    public PassCodeNewConfirmListener(ActivityPassCodeNew activity){
        this.activity = activity;
    }
}
