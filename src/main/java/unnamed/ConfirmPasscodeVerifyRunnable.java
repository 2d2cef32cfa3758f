/*
 * Task that checks the digits typed on the confirm screen against the activity's password. On a
 * match it shows the interstitial ad if one is loaded, saves the password under "password" in the
 * PREFS_NAME file, restarts MainService, sets "service_enabled" to true in the SERVICE_PREFS_NAME
 * file, shows the password in a toast and closes the screen. On a full-length mismatch it
 * vibrates, shakes the dot row, posts the activity's resetRunnable and shows a not-match toast.
 * Shorter input does nothing, so the task can run after every key press.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.dorvetor.photokeypadlockscreen.MainService;
import com.dorvetor.photokeypadlockscreen.R;
import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

public final class ConfirmPasscodeVerifyRunnable implements Runnable {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeVerifyRunnable(ConfirmPasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        Vibrator vibe = (Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (this.activity.inputBuilder.toString().equals(this.activity.password)) {
            if (this.activity.interstitialAd.loader.isLoaded()) {
                this.activity.interstitialAd.loader.show();
            }
            this.activity.prefs = this.activity.getSharedPreferences(ConfirmPasscodeActivity.PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = this.activity.prefs.edit();
            ed.putString("password", this.activity.password);
            ed.commit();
            // Stopping before starting restarts MainService instead of leaving a running instance
            // as it was.
            this.activity.stopService(new Intent(this.activity, MainService.class));
            this.activity.startService(new Intent(this.activity, MainService.class));
            this.activity.prefs = this.activity.getSharedPreferences(ConfirmPasscodeActivity.SERVICE_PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = this.activity.prefs.edit();
            editor.putBoolean("service_enabled", true);
            editor.commit();
            Toast.makeText(this.activity, "Password: " + this.activity.password, Toast.LENGTH_SHORT).show();
            this.activity.finish();
        } else if (this.activity.inputBuilder.length() == this.activity.password.length()) {
            vibe.vibrate(200);
            Handler handler = new Handler();
            Animation animShake = AnimationUtils.loadAnimation(this.activity, R.anim.shake);
            this.activity.findViewById(R.id.layout_entered_lock_code).startAnimation(animShake);
            // resetRunnable is posted 220 ms later, just after the 200 ms vibration ends.
            handler.postDelayed(this.activity.resetRunnable, 220);
            Toast.makeText(this.activity, this.activity.getString(R.string.passcode_not_match), Toast.LENGTH_SHORT).show();
        }
    }
}
