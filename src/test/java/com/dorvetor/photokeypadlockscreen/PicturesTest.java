/*
 * Exercises the picture features under Robolectric with native graphics, so bitmaps are really
 * encoded, decoded and read pixel by pixel. Screens are reached from the settings list by clicking
 * a preference row, and each started intent is checked for its target class before the next
 * activity is built from it. The gallery test waits for a bundled background page to load, chooses
 * it, and checks the stored choice. The key-photo tests run pick-then-crop round trips through
 * activity results, then read back the masked file, the colon-separated slot list in MY_PREFS, and
 * the key's shown background.
 */
package com.dorvetor.photokeypadlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dorvetor.photokeypadlockscreen.gallery.GalleryBackground;
import com.dorvetor.photokeypadlockscreen.gallery.MainActivity;
import com.dorvetor.photokeypadlockscreen.gallery.SimpleImageActivity;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.BackgroundImageLoader;

/** Pictures: the bundled-background gallery and the key photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest {

    private static MainPreferenceActivity settings() {
        return Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
    }

    /**
     * Finds the row whose Preference key matches and clicks it by position, with no row view; rows
     * that are not Preference objects are skipped. Returns the activity intent the click started,
     * which Robolectric gives as null when none was started, and throws when no row has the key.
     */
    private static Intent clickPreference(MainPreferenceActivity activity, String key) {
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(null, i, adapter.getItemId(i));
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no preference " + key);
    }

    /**
     * Fails early if the intent targets a different class, then builds that activity from the
     * intent so its extras arrive.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Polls up to 200 rounds with 25 ms sleeps, about five seconds in all, for a pager child whose
     * image shows the colour at pixel (5, 5). Each round idles the main looper so results
     * delivered there are applied, and the real sleep gives work on other threads time to finish.
     * Every current child is checked, so the page's position does not matter.
     */
    private static ImageView loadedPage(ViewGroup pager, int color) throws InterruptedException {
        for (int tries = 0; tries < 200; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                ImageView image = pager.getChildAt(i).findViewById(R.id.image);
                Drawable d = image.getDrawable();
                if (d instanceof BitmapDrawable && near(((BitmapDrawable) d).getBitmap().getPixel(5, 5), color)) {
                    return image;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("page not loaded");
    }

    /**
     * Compares only red, green and blue, each within 11, and ignores alpha, so lossy encoding or
     * scaling still matches. For example, rgb(50,102,204) and rgb(58,96,210) differ by 8, 6 and 6
     * and count as near.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 12 && Math.abs(Color.green(a) - Color.green(b)) < 12
                && Math.abs(Color.blue(a) - Color.blue(b)) < 12;
    }

    @Test
    public void bundledBackgroundIsChosenFromTheGallery() throws Exception {
        // A device photo is preset so the test can see that choosing a bundled background clears
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("deviceimagebackground", "/some/photo").commit();
        // GalleryBackground only forwards: it starts the gallery on fragment index 2 and finishes
        // itself.
        GalleryBackground forward = open(GalleryBackground.class, clickPreference(settings(), "gallerybackground"));
        Intent next = shadowOf(forward).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("com.securesolution.app.lockscreen.gallery.FRAGMENT_INDEX", 0));
        assertTrue(forward.isFinishing());
        SimpleImageActivity gallery = open(SimpleImageActivity.class, next);

        // 1.jpg is the blue placeholder; its page shows it once loaded, and its button chooses it.
        ViewGroup pager = gallery.findViewById(R.id.photoBackgroundViewpager);
        // The choose button lives on the page view, which is the parent of the loaded image.
        View page = (View) loadedPage(pager, Color.rgb(50, 102, 204)).getParent();
        page.findViewById(R.id.btnChoose).performClick();

        // Choosing stores the bundled file name in MY_PREFS, empties the device photo path in the
        // default preferences, shows the done toast, and closes the gallery.
        assertEquals("1.jpg", gallery.getSharedPreferences("MY_PREFS", 0).getString("imagebackground", null));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(gallery).getString("deviceimagebackground", null));
        assertEquals(gallery.getString(R.string.mess_done), ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.isFinishing());

        // MainActivity is a second entry point that forwards the same way, to fragment index 2,
        // and finishes.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent same = shadowOf(other).getNextStartedActivity();
        assertEquals(SimpleImageActivity.class.getName(), same.getComponent().getClassName());
        assertEquals(2, same.getIntExtra("com.securesolution.app.lockscreen.gallery.FRAGMENT_INDEX", 0));
        assertTrue(other.isFinishing());
    }

    /** Picks the photo for one key, runs the crop screen and hands its result back. */
    private static void pickKeyPhoto(ChangeButtonImageActivity keys, int layout, int slot, Uri photo) {
        // Clicking a key layout starts an image content pick for result, with the key's digit as
        // the request code.
        keys.findViewById(layout).performClick();
        ShadowActivity shadow = shadowOf(keys);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(slot, pick.requestCode);
        // Delivering the picked URI makes the activity start the crop screen for result with the
        // digit plus 10, so key 3 uses codes 3 and 13 and key 0 uses 0 and 10.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(slot + 10, crop.requestCode);
        // Built from the crop intent, the crop activity finishes at once with RESULT_OK here, and
        // its result intent is passed back as the crop result.
        UCropActivity cropper = open(UCropActivity.class, crop.intent);
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
    }

    @Test
    public void keyPhotosAreCroppedMaskedAndSaved() throws Exception {
        // Sets the static storage path to external storage; the saved key file is later read from
        // the dorvetor_photo folder below it.
        BackgroundImageLoader.storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        ChangeButtonImageActivity keys = open(ChangeButtonImageActivity.class, clickPreference(settings(), "changebutton"));

        // A wide photo: red in the middle, blue at both ends, so a centred square crop is all red.
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        // Columns 100 to 199 of the 300 form the middle 100 by 100 square.
        bitmap.eraseColor(Color.BLUE);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        // The photo is saved as a real PNG in the cache directory and offered by file URI.
        File photo = new File(keys.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        pickKeyPhoto(keys, R.id.button_layout_3, 3, Uri.fromFile(photo));
        // Key 3's saved result is a PNG 120 pixels wide whose corner pixel is fully transparent
        // and whose centre (60, 60) is red: the crop kept the red square, and the mask cleared the
        // corner.
        File key3 = new File(Environment.getExternalStorageDirectory(), "dorvetor_photo/lockscreen_3.png");
        Bitmap masked;
        try (FileInputStream in = new FileInputStream(key3)) {
            masked = BitmapFactory.decodeStream(in);
        }
        assertEquals(120, masked.getWidth());
        assertEquals(0, Color.alpha(masked.getPixel(0, 0)));
        assertTrue(near(Color.RED, masked.getPixel(60, 60)));
        // The slot list is colon-separated with key 1 first, so key 3 is at index 2 and key 0 is
        // at index 9.
        String[] slots = keys.getSharedPreferences("MY_PREFS", 0).getString("list_image_btns_new", "").split(":");
        assertEquals(key3.getPath(), slots[2]);
        // The key's background shows the new photo right after the crop result, without reopening
        // the screen.
        Drawable shown = keys.findViewById(R.id.button_layout_3).getBackground();
        assertTrue(near(Color.RED, ((BitmapDrawable) shown).getBitmap().getPixel(60, 60)));

        // Key 0 lives in the tenth layout; its path goes to the last slot, while key 9's slot at
        // index 8 stays "None".
        pickKeyPhoto(keys, R.id.button_layout_10, 0, Uri.fromFile(photo));
        slots = keys.getSharedPreferences("MY_PREFS", 0).getString("list_image_btns_new", "").split(":");
        assertEquals(new File(Environment.getExternalStorageDirectory(), "dorvetor_photo/lockscreen_0.png").getPath(), slots[9]);
        assertEquals("None", slots[8]);

        // save_config only confirms with a toast here, because the slots were already written
        // after each crop.
        keys.findViewById(R.id.save_config).performClick();
        assertEquals(keys.getString(R.string.key_photos_saved), ShadowToast.getTextOfLatestToast());
        // Back opens settings with the show_ads extra, sets result code 15, and closes this
        // screen.
        keys.onBackPressed();
        Intent back = shadowOf(keys).getNextStartedActivity();
        assertEquals(MainPreferenceActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("show_ads", back.getStringExtra("show_ads"));
        assertEquals(15, shadowOf(keys).getResultCode());
        assertTrue(keys.isFinishing());
    }

    @Test
    public void aCancelledPickStartsNoCropAndAMissingPhotoFallsBackToTheKeysImage() {
        // Key 3's slot points to a file that does not exist.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", 0).edit().putString("list_image_btns_new",
                "None:None:/gone/lockscreen_3.png:None:None:None:None:None:None:None").commit();
        ChangeButtonImageActivity keys = Robolectric.buildActivity(ChangeButtonImageActivity.class).setup().get();
        // With the photo missing, the key keeps its built-in drawable from resources.
        assertEquals(R.drawable.lock_btn_2,
                shadowOf(keys.findViewById(R.id.button_layout_3).getBackground()).getCreatedFromResId());

        // Key 9's pick uses request code 9; a cancelled result with no data starts no crop.
        keys.findViewById(R.id.button_layout_9).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(keys).getNextStartedActivityForResult();
        assertEquals(9, pick.requestCode);
        shadowOf(keys).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(keys).getNextStartedActivityForResult());
    }
}
