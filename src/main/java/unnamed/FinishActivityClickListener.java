/*
 * Closes MainPreferenceActivity on click and then destroys the native ad it holds, if there is
 * one.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;

public final class FinishActivityClickListener
        implements View.OnClickListener {
    private MainPreferenceActivity activity;

    public FinishActivityClickListener(MainPreferenceActivity main) {
        activity = main;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        // When no ad is stored the accessor returns null, and the destroy step is skipped.
        if (MainPreferenceActivity.getNativeAd(this.activity) != null) {
            MainPreferenceActivity.getNativeAd(activity).destroy();
        }
    }
}
