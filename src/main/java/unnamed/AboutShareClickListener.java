/*
 * On tap, shares a plain-text line: the app name followed by a store link built from the package
 * name. It always goes through a chooser titled share_app, so the user picks the target app.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvetor.photokeypadlockscreen.AboutActivity;
import com.dorvetor.photokeypadlockscreen.R;

public final class AboutShareClickListener implements View.OnClickListener {
    private AboutActivity activity;

    public AboutShareClickListener(AboutActivity main) {
        activity = main;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
    }
}
