/*
 * Drives the settings screen, and the activities its rows open, under Robolectric. Rows are
 * clicked as list items and the main looper is drained; the outcome is then read from the next
 * started activity or service, the preference files, toasts, or the latest dialog. Whether a
 * password is saved in MY_PREFS changes what the lock switch and the passcode row do, so some
 * tests save one between clicks. The text-field passcode screens are filled by setting each
 * EditText and then pressing save.
 */
package com.dorvetor.photokeypadlockscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvetor.photokeypadlockscreen.gallery.GalleryBackground;
import com.dorvetor.photokeypadlockscreen.passcode.ActivityPassCodeChange;
import com.dorvetor.photokeypadlockscreen.passcode.ActivityPassCodeNew;
import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Preference file holding the lock switch and the lock type, separate from MY_PREFS, where the
     * password is kept.
     */
    private static final String SERVICE_PREFS = "com.securesolution.app.lockscreen_preferences";
    private final Application app = RuntimeEnvironment.getApplication();

    private MainPreferenceActivity settings() {
        return Robolectric.buildActivity(MainPreferenceActivity.class).setup().visible().get();
    }

    /** Clicks the settings row of the preference with this key, as a finger would. */
    private static void click(MainPreferenceActivity activity, String key) {
        // Every row is cast to Preference, so the list must hold only preferences up to the match.
        // The real row view from getView is passed to the click, as a touch would, and the main
        // looper is then drained so work posted by the click has run.
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(((Preference) adapter.getItem(i)).getKey())) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    /**
     * Takes the next started activity off the queue, so each call sees a new one; when none was
     * started it fails on null.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Saved with commit so the value is stored before the next click reads it.
     */
    private void savePassword(String password) {
        app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit().putString("password", password).commit();
    }

    @Test
    public void lockOnWithoutPasscodeAsksForOneThenOnAndOffDriveTheService() {
        MainPreferenceActivity activity = settings();
        // Opening settings writes lock type "2" as a default.
        assertEquals("2", app.getSharedPreferences(SERVICE_PREFS, 0).getString("typelock", null));

        // With no password saved, turning the lock on opens the create screen instead of starting
        // the service.
        click(activity, "service_enabled");
        assertEquals(CreatePasscodeActivity.class.getName(), startedClass(activity));
        assertNull(shadowOf(app).getNextStartedService());

        // The second click stops MainService and stores the flag as false.
        click(activity, "service_enabled");
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(app.getSharedPreferences(SERVICE_PREFS, 0).getBoolean("service_enabled", true));

        // Once a password exists, the same switch starts MainService and stores true.
        savePassword("123456");
        click(activity, "service_enabled");
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(app.getSharedPreferences(SERVICE_PREFS, 0).getBoolean("service_enabled", false));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainPreferenceActivity activity = settings();
        // The passcode row opens the create screen while no password is saved, and the
        // old-passcode screen once one is.
        click(activity, "passcode");
        assertEquals(CreatePasscodeActivity.class.getName(), startedClass(activity));
        savePassword("123456");
        click(activity, "passcode");
        assertEquals(OldPassCodeActivity.class.getName(), startedClass(activity));
        click(activity, "gallerybackground");
        assertEquals(GalleryBackground.class.getName(), startedClass(activity));
        click(activity, "about");
        assertEquals(AboutActivity.class.getName(), startedClass(activity));
        click(activity, "changebutton");
        assertEquals(ChangeButtonImageActivity.class.getName(), startedClass(activity));
        // After the key photo row, the settings screen is finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedPhotoBecomesTheBackground() throws Exception {
        // A bundled background is preset so that picking a device photo can be seen to clear it.
        app.getSharedPreferences("MY_PREFS", 0).edit().putString("imagebackground", "2.jpg").commit();
        File photo = new File(app.getCacheDir(), "picked.jpg");
        // These bytes are written as the picked file and later compared byte for byte with the
        // file at the stored path.
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        MainPreferenceActivity activity = settings();

        click(activity, "devicebackground");
        // The row starts a chooser for result; the intent it wraps is the image content pick.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // The result is delivered against the chooser intent, carrying the picked file's URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The stored device background path must name a file holding the same bytes, and the
        // bundled choice is emptied.
        String path = PreferenceManager.getDefaultSharedPreferences(app).getString("deviceimagebackground", "");
        assertArrayEquals(bytes, Files.readAllBytes(new File(path).toPath()));
        assertEquals("", app.getSharedPreferences("MY_PREFS", 0).getString("imagebackground", null));
    }

    @Test
    public void aboutShowsVersionAndSendsRateAndShare() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.versionText)).getText().toString());

        // Rate opens a view intent on this package's store page; share opens a chooser around a
        // send intent whose text includes the package name.
        about.findViewById(R.id.rateLayout).performClick();
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dorvetor.photokeypadlockscreen", rate.getDataString());

        about.findViewById(R.id.shareLayout).performClick();
        Intent share = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("com.dorvetor.photokeypadlockscreen"));
    }

    @Test
    public void newPasscodeFieldsSaveOnlyWhenEqual() {
        ActivityPassCodeNew activity = Robolectric.buildActivity(ActivityPassCodeNew.class).setup().get();
        ((EditText) activity.findViewById(R.id.new_code)).setText("1234");
        ((EditText) activity.findViewById(R.id.confirm_code)).setText("4321");
        // Mismatched fields show a toast and store nothing, so the password key stays absent and
        // reads as null.
        activity.findViewById(R.id.save_button).performClick();
        assertEquals(app.getString(R.string.passcode_fields_not_match), ShadowToast.getTextOfLatestToast());
        assertNull(app.getSharedPreferences("MY_PREFS", 0).getString("password", null));

        ((EditText) activity.findViewById(R.id.confirm_code)).setText("1234");
        // With both fields equal, the code is saved, the lock flag is set, MainService is started,
        // and settings opens with the show_ads extra.
        activity.findViewById(R.id.save_button).performClick();
        assertEquals("1234", app.getSharedPreferences("MY_PREFS", 0).getString("password", null));
        assertTrue(app.getSharedPreferences(SERVICE_PREFS, 0).getBoolean("service_enabled", false));
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainPreferenceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("show_ads", next.getStringExtra("show_ads"));
    }

    @Test
    public void changePasscodeNeedsTheOldOne() {
        savePassword("1111");
        ActivityPassCodeChange activity = Robolectric.buildActivity(ActivityPassCodeChange.class).setup().get();
        ((EditText) activity.findViewById(R.id.old_code)).setText("9999");
        ((EditText) activity.findViewById(R.id.new_code)).setText("2222");
        ((EditText) activity.findViewById(R.id.confirm_code)).setText("2222");
        // A wrong old code shows the incorrect-password toast and keeps the screen open, even
        // though the new and confirm fields match.
        activity.findViewById(R.id.save_button).performClick();
        assertEquals(app.getString(R.string.str_pass_incorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.old_code)).setText("1111");
        // Only old_code changes; new and confirm still hold 2222, so this save replaces 1111, and
        // the screen finishes with result code 15.
        activity.findViewById(R.id.save_button).performClick();
        assertEquals("2222", app.getSharedPreferences("MY_PREFS", 0).getString("password", null));
        assertEquals(15, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsExitDialogWhoseButtonsCancelOrExit() {
        MainPreferenceActivity activity = settings();
        // Back opens an exit dialog instead of closing settings.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel dismisses the dialog and leaves settings running.
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The exit button finishes settings.
        dialog.findViewById(R.id.exit_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
