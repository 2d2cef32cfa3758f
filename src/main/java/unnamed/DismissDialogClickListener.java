/*
 * Closes MainPreferenceActivity's exit dialog on click, reaching the dialog through the activity's
 * static accessor.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;

public final class DismissDialogClickListener
        implements View.OnClickListener {
    private MainPreferenceActivity activity;

    public DismissDialogClickListener(MainPreferenceActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        MainPreferenceActivity.getExitDialog(this.activity).dismiss();
    }
}
