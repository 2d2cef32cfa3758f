/*
 * Hosts BackgroundGalleryFragment as the whole content view and hands it the launching intent's
 * extras as arguments.
 */
package com.dorvetor.photokeypadlockscreen.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import unnamed.BackgroundGalleryFragment;

public class SimpleImageActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIntent().getIntExtra("com.securesolution.app.lockscreen.gallery.FRAGMENT_INDEX", 0);
		
		String tag = BackgroundGalleryFragment.class.getSimpleName();
		// After a recreation, the fragment manager may still hold the fragment under this tag.
		// Reusing it keeps its restored state, and only a newly built one gets the extras.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
		if (fragment == null) {
			fragment = new BackgroundGalleryFragment();
			fragment.setArguments(getIntent().getExtras());
		}
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).commit();
	}
}
