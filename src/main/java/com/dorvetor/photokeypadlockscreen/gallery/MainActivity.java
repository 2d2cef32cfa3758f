/*
 * Pass-through launcher: it opens SimpleImageActivity with fragment index 2 in its extras, then
 * finishes so nothing of this screen stays on the back stack.
 */
package com.dorvetor.photokeypadlockscreen.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class MainActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		Intent intent = new Intent(MainActivity.this,SimpleImageActivity.class);
		intent.putExtra("com.securesolution.app.lockscreen.gallery.FRAGMENT_INDEX", 2);
		startActivity(intent);
		finish();
	}

}
