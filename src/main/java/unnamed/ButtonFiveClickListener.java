/*
 * A tap opens the system content picker limited to images, with ChangeButtonImageActivity as the
 * caller, so the picked image's result comes back to that activity tagged 5.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvetor.photokeypadlockscreen.ChangeButtonImageActivity;

public final class ButtonFiveClickListener implements View.OnClickListener {
    private ChangeButtonImageActivity activity;

    public ButtonFiveClickListener(ChangeButtonImageActivity activity) {
        this.activity = activity;
    }

    // Opens an image picker; request code 5 is the slot onActivityResult fills.
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 5);
    }
}
