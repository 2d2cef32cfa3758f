/*
 * On tap, opens a market: details URI built from the app's package name, so the listing follows
 * the installed package id.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvetor.photokeypadlockscreen.AboutActivity;

public final class AboutRateClickListener implements View.OnClickListener {
    private AboutActivity activity;

    public AboutRateClickListener(AboutActivity main) {
        activity = main;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
