/*
 * Shows the splash layout and posts SplashStartRunnable with a one-second delay. startMain is
 * static so it can be called from outside. It sets started, opens HomeActivity and finishes the
 * splash, which takes it off the back stack.
 */
package com.dorvetor.photokeypadlockscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import unnamed.SplashStartRunnable;

/**
 * The launcher: a plain splash that opens HomeActivity after a short delay.
 */
public class SplashActivity extends Activity {

    public boolean started = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new SplashStartRunnable(this), 1000);
    }

    public static void startMain(SplashActivity a) {
        a.started = true;
        a.startActivity(new Intent(a, HomeActivity.class));
        a.finish();
    }
}
