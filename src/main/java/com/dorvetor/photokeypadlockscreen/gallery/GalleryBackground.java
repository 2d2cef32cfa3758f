package com.dorvetor.photokeypadlockscreen.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class GalleryBackground extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards straight to SimpleImageActivity, passes fragment index 2 under the shared
        // extra key and finishes, so back from the gallery leaves no blank screen.
        Intent intent = new Intent(GalleryBackground.this, SimpleImageActivity.class);
        intent.putExtra("com.securesolution.app.lockscreen.gallery.FRAGMENT_INDEX", 2);
        startActivity(intent);
        finish();
    }
}
