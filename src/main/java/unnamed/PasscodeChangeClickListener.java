package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dorvetor.photokeypadlockscreen.R;
import com.dorvetor.photokeypadlockscreen.passcode.ActivityPassCodeChange;

public final class PasscodeChangeClickListener implements View.OnClickListener {
    private ActivityPassCodeChange activity;

    public PasscodeChangeClickListener(com.dorvetor.photokeypadlockscreen.passcode.ActivityPassCodeChange activitypasscodechange) {
        activity = activitypasscodechange;
    }

    @Override
    public final void onClick(View view) {
        ActivityPassCodeChange.setPrefs(activity, activity.getSharedPreferences(ActivityPassCodeChange.PREFS_NAME, Context.MODE_PRIVATE));
        String s = ActivityPassCodeChange.getPrefs(activity).getString("password", "");
        String s1 = activity.oldPasscodeField.getText().toString();
        String s2 = activity.confirmPasscodeField.getText().toString();
        String s3 = activity.newPasscodeField.getText().toString();
        if (!s.equals(s1)) {
            Toast.makeText(activity, activity.getString(R.string.str_pass_incorrect), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!s3.equals(s2) || !s.equals(s1) || s3.matches("")) {
            Toast.makeText(activity, activity.getString(R.string.str_pass_incorrect), Toast.LENGTH_SHORT).show();
            activity.oldPasscodeField.setText("");
            activity.newPasscodeField.setText("");
            activity.confirmPasscodeField.setText("");
            return;
        } else {
            android.content.SharedPreferences.Editor editor = ActivityPassCodeChange.getPrefs(activity).edit();
            editor.putString("password", s3);
            editor.commit();
            activity.setResult(15, null);
            activity.finish();
            return;
        }
    }
}
