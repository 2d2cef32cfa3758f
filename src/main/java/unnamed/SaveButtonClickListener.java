package unnamed;

import android.view.View;
import android.widget.Toast;

import com.dorvetor.photokeypadlockscreen.ChangeButtonImageActivity;
import com.dorvetor.photokeypadlockscreen.R;

public final class SaveButtonClickListener implements View.OnClickListener {
    private ChangeButtonImageActivity activity;

    public SaveButtonClickListener(ChangeButtonImageActivity activity) {
        this.activity = activity;
    }

    // Writes the pending key photo list and tells the user it is saved.
    @Override
    public final void onClick(View v) {
        this.activity.prefsEditor.commit();
        Toast.makeText(this.activity, R.string.key_photos_saved, Toast.LENGTH_SHORT).show();
    }
}
