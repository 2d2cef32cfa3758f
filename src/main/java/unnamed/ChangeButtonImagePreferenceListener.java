/*
 * Opens the button image editor when its preference row is clicked, showing an interstitial ad
 * first if one is already loaded.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.dorvetor.photokeypadlockscreen.ChangeButtonImageActivity;
import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;

public final class ChangeButtonImagePreferenceListener
        implements Preference.OnPreferenceClickListener {
    private MainPreferenceActivity activity;

    public ChangeButtonImagePreferenceListener(MainPreferenceActivity main) {
        activity = main;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (activity.interstitialAd.loader.isLoaded()) {
            // Records the choice so that PreferenceActionTask.onAdClosed opens
            // ChangeButtonImageActivity once the ad is dismissed.
            activity.selectedOption = activity.optionChangeButton;
            activity.interstitialAd.loader.show();
        } else {
            Intent intent = new Intent(activity.context, ChangeButtonImageActivity.class);
            // Request code 4; this activity finishes right after starting the editor, in both
            // paths.
            activity.startActivityForResult(intent, 4);
            activity.finish();
        }
        // Returning false leaves the click unconsumed, so the preference framework's default
        // handling still runs.
        return false;
    }
}
