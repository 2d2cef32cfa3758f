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

    public PreferenceActionTask(MainPreferenceActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onAdClosed() {
        if (activity.selectedOption == activity.optionPasscode) {
            MainPreferenceActivity.setPrefs(activity, activity.getSharedPreferences(MainPreferenceActivity.PREFS_NAME, Context.MODE_PRIVATE));
            if (MainPreferenceActivity.getPrefs(activity).getString("password", "").length() > 0) {
                Intent intent = new Intent(activity.context, OldPassCodeActivity.class);
                activity.startActivity(intent);
            } else {
                Intent intent1 = new Intent(activity.context, CreatePasscodeActivity.class);
                activity.startActivity(intent1);
            }
        } else if (activity.selectedOption == activity.optionGallery) {
            Intent intent2 = new Intent(activity.context, GalleryBackground.class);
            activity.startActivity(intent2);
        } else if (activity.selectedOption == activity.optionImage) {
            Intent intent3 = new Intent();
            intent3.setType("image/*");
            intent3.setAction(Intent.ACTION_GET_CONTENT);
            activity.startActivityForResult(Intent.createChooser(intent3, "Select Picture"), 1);
        } else if (activity.selectedOption == activity.optionChangeButton) {
            Intent intent4 = new Intent(activity.context, ChangeButtonImageActivity.class);
            activity.startActivity(intent4);
            activity.finish();
        }
        MainPreferenceActivity.refreshPreferences(activity);
    }
}
