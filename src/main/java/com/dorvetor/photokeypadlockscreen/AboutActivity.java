/*
 * Shows the about screen: it reads this app's own version name from the package manager into
 * versionText, then gives the rate and share layouts their click listeners, each built with this
 * activity.
 */
package com.dorvetor.photokeypadlockscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AboutRateClickListener;
import unnamed.AboutShareClickListener;

public class AboutActivity extends Activity {

    private LinearLayout rateLayout, shareLayout;
    private TextView versionText;
    private PackageInfo packageInfo;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        rateLayout = findViewById(R.id.rateLayout);
        shareLayout = findViewById(R.id.shareLayout);
        versionText = findViewById(R.id.versionText);

        try {
            // Flag 0 asks for no extra package details; if the lookup fails, the error is only
            // printed, setText is skipped, and the version text keeps whatever the layout gave it.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            versionText.setText(getString(R.string.version) + " " + versionName);
            Log.d("version", "current: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        rateLayout.setOnClickListener(new AboutRateClickListener(this));
        shareLayout.setOnClickListener(new AboutShareClickListener(this));
    }
}
