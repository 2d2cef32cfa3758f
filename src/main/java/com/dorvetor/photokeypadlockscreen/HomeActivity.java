/*
 * A pass-through screen: it shows its layout, starts MainPreferenceActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, and finishes at once, leaving no back-stack entry of its own.
 */
package com.dorvetor.photokeypadlockscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class HomeActivity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    Intent mainPreferenceIntent = new Intent(this, MainPreferenceActivity.class);
    mainPreferenceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(mainPreferenceIntent);
    finish();
  }

}
