/*
 * Task that locks the device through the device policy service once enough time has passed since
 * both the last recorded unlock and the last recorded resume. It reads those two seconds-of-day
 * values from a private preferences file and compares the elapsed times with the activity's
 * timeoutSeconds and delaySeconds. When both thresholds are met, it stores the policy manager,
 * admin component and admin flag in the activity's fields, and calls lockNow only if that admin is
 * active.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.dorvetor.photokeypadlockscreen.DemoDeviceAdminReceiver;
import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;

import java.util.Calendar;

public final class ConfirmPasscodeLockRunnable implements Runnable {
    private ConfirmPasscodeActivity activity;

    public ConfirmPasscodeLockRunnable(ConfirmPasscodeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.unlockTimePrefs = this.activity.getSharedPreferences("passcode.photokeypad.preferences", Context.MODE_PRIVATE);
        // A missing key reads as 0, which is midnight, so the elapsed time is then the seconds
        // since midnight.
        int lastUnlock = this.activity.unlockTimePrefs.getInt("recent_unlock", 0);
        int lastResume = this.activity.unlockTimePrefs.getInt("recent_resume", 0);
        Calendar calendar = Calendar.getInstance();
        // Seconds elapsed in the current day
        int now = (calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (calendar.get(Calendar.MINUTE) * 60) + calendar.get(Calendar.SECOND);
        // For example, with timeoutSeconds 10 and a last unlock at 100, locking needs now to be at
        // least 112. Elapsed times are taken modulo a day, so a time recorded before midnight still
        // counts.
        if (((now - lastUnlock + 86400) % 86400 >= this.activity.timeoutSeconds + 2) && ((now - lastResume + 86400) % 86400 >= this.activity.delaySeconds)) {
            this.activity.devicePolicyManager = (DevicePolicyManager) this.activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
            this.activity.adminComponent = new ComponentName(this.activity, DemoDeviceAdminReceiver.class);
            // Without an active admin, lockNow would throw a SecurityException, so the lock is
            // skipped.
            this.activity.adminActive = this.activity.devicePolicyManager.isAdminActive(this.activity.adminComponent);
            if (this.activity.adminActive) {
                this.activity.devicePolicyManager = (DevicePolicyManager) this.activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
                this.activity.devicePolicyManager.lockNow();
            }
        }
    }
}
