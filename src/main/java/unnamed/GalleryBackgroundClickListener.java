/*
 * Opens the GalleryBackground screen for a result with request code 2 when its preference row is
 * clicked. Unlike the other option listeners, it has no interstitial ad step.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;
import com.dorvetor.photokeypadlockscreen.gallery.GalleryBackground;

public final class GalleryBackgroundClickListener
        implements Preference.OnPreferenceClickListener {
    private MainPreferenceActivity activity;

    public GalleryBackgroundClickListener(MainPreferenceActivity main) {
        activity = main;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(activity.context, GalleryBackground.class);
        activity.startActivityForResult(intent, 2);
        // Returning false leaves the click unconsumed for the preference framework.
        return false;
    }
}
