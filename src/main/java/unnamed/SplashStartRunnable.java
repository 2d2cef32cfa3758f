/*
 * Launches the main screen from SplashActivity when run, but only while the activity's started
 * flag is still false.
 */
package unnamed;

import com.dorvetor.photokeypadlockscreen.SplashActivity;

public final class SplashStartRunnable
        implements Runnable {
    private SplashActivity activity;

    public SplashStartRunnable(SplashActivity main) {
        activity = main;
    }

    @Override
    public final void run() {
        if (!activity.started) {
            SplashActivity.startMain(activity);
        }
    }
}
