/*
 * A Runnable bound to ChangeButtonImageActivity; when run, it empties the activity's log
 * StringBuilder and sets its counter back to 0, reaching both through static accessors.
 */
package unnamed;

import com.dorvetor.photokeypadlockscreen.ChangeButtonImageActivity;

public final class ButtonUpdateRunnable implements Runnable {
    private ChangeButtonImageActivity activity;

    public ButtonUpdateRunnable(ChangeButtonImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Clears the log buffer and the counter together.
        ChangeButtonImageActivity.getLogBuilder(this.activity).setLength(0);
        ChangeButtonImageActivity.resetCounter(this.activity, 0);
    }
}
