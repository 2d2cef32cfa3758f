/*
 * Handles the choose button on one background page. It saves that page's asset file name under
 * "imagebackground" in the fragment's private preferences and blanks "deviceimagebackground" in
 * the default preferences. It then confirms with a toast and closes the hosting activity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dorvetor.photokeypadlockscreen.R;

final class BackgroundSelectListener implements View.OnClickListener {
    private GalleryPagerAdapter adapter;
    /**
     * Index into the fragment's imageFiles and imageNames, fixed when the adapter builds the page.
     */
    private int position;

    BackgroundSelectListener(GalleryPagerAdapter pagerAdapter,
                             int index) {
        this.adapter = pagerAdapter;
        this.position = index;
    }

    @Override
    public final void onClick(View view) {
        // Reassigns the fragment's shared prefs field, so later readers of that field see this
        // file.
        adapter.fragment.prefs = adapter.fragment.getActivity()
                .getSharedPreferences(BackgroundGalleryFragment.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = adapter.fragment.prefs.edit();
        editor.putString("imagebackground",
                adapter.fragment.imageFiles[this.position]);
        // commit writes synchronously, so the value is on disk before the activity finishes below.
        editor.commit();
        Log.d("URLIMAGEBACKGROUND", adapter.fragment.imageNames[this.position]
                + "  " + adapter.fragment.imageFiles[this.position]);
        SharedPreferences.Editor defaultEditor = PreferenceManager
                .getDefaultSharedPreferences(adapter.fragment.getActivity())
                .edit();
        // Set to an empty string in the separate default preferences file.
        defaultEditor.putString("deviceimagebackground", "");
        defaultEditor.commit();
        Toast.makeText(adapter.fragment.getActivity(),
                adapter.fragment.getString(R.string.mess_done),
                Toast.LENGTH_SHORT).show();
        // The screen closes after a single choice.
        adapter.fragment.getActivity().finish();
    }
}
