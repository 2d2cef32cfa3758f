/*
 * Acts as the interstitial ad listener for MainPreferenceActivity. When the ad is closed, it
 * performs whichever action the activity recorded in selectedOption before showing the ad. Each
 * branch starts its target screen with plain startActivity, except the image picker, which uses
 * request code 1. The preference screen is refreshed afterward in every case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorvetor.photokeypadlockscreen.ChangeButtonImageActivity;
import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;
import com.dorvetor.photokeypadlockscreen.gallery.GalleryBackground;
import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;
import com.google.android.gms.ads.AdListener;

public final class PreferenceActionTask extends AdListener {
    private MainPreferenceActivity activity;

    public PreferenceActionTask(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        if (activity.selectedOption == activity.optionPasscode) {
            MainPreferenceActivity.setPrefs(activity, activity.getSharedPreferences(MainPreferenceActivity.PREFS_NAME, Context.MODE_PRIVATE));
            // Same decision as PasscodePreferenceClickListener, but without request code 3, so no
            // result comes back.
            if (MainPreferenceActivity.getPrefs(activity).getString("password", "").length() > 0) {
                Intent intent = new Intent(activity.context, OldPassCodeActivity.class);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity.context, CreatePasscodeActivity.class);
                activity.startActivity(intent);
            }
        } else if (activity.selectedOption == activity.optionGallery) {
            Intent intent = new Intent(activity.context, GalleryBackground.class);
            activity.startActivity(intent);
        } else if (activity.selectedOption == activity.optionImage) {
            // Opens the system chooser for content of any image type; the pick returns to the
            // activity's onActivityResult with request code 1.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        } else if (activity.selectedOption == activity.optionChangeButton) {
            Intent intent = new Intent(activity.context, ChangeButtonImageActivity.class);
            activity.startActivity(intent);
            // The button image path also closes the preference screen, as the listener's no-ad
            // path does.
            activity.finish();
        }
        // Runs in every case, including when selectedOption matches none of the options.
        MainPreferenceActivity.refreshPreferences(activity);
    }
}
