/*
 * Drives the photo-keypad passcode screens under Robolectric: creating a code, confirming it,
 * editing an entry, and changing it after the old code is typed. Digits are entered through the
 * type helper, which clicks one view per digit from one of two key tables and then advances the
 * main looper clock so posted and delayed work runs. Results are read back from the MY_PREFS and
 * service preference files, the next started activity or service, toasts, and each screen's own
 * entry buffer. The last tests check key photos loaded from saved slot paths, and the auto-lock
 * task run with the default time zone shifted so that the local time of day is a chosen value.
 */
package com.dorvetor.photokeypadlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.ConfirmPasscodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.CreatePasscodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.OldPassCodeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AutoLockTask;

/** Passcode setup: create, confirm and change, on the photo keypads. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeSetupTest {
    /**
     * Create-screen keys indexed by digit: entry 0 is the tenth button, so typing '0' clicks
     * imgbtn10 and typing '5' clicks imgbtn5.
     */
    private static final int[] CREATE_KEYS = {R.id.imgbtn10, R.id.imgbtn1, R.id.imgbtn2, R.id.imgbtn3,
            R.id.imgbtn4, R.id.imgbtn5, R.id.imgbtn6, R.id.imgbtn7, R.id.imgbtn8, R.id.imgbtn9};
    /**
     * The same digit-to-view table for the confirm and old-passcode screens, whose keys are
     * layouts rather than image buttons.
     */
    private static final int[] KEYS = {R.id.key_layout_10, R.id.key_layout_1, R.id.key_layout_2,
            R.id.key_layout_3, R.id.key_layout_4, R.id.key_layout_5, R.id.key_layout_6,
            R.id.key_layout_7, R.id.key_layout_8, R.id.key_layout_9};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each character indexes the table as c - '0', so only the digits 0 to 9 are valid; any other
     * character falls outside the table and throws. After all the clicks the main looper advances
     * by 100 ms, so posted or briefly delayed work has run before the caller asserts.
     */
    private static void type(Activity activity, int[] keys, String digits) {
        for (char c : digits.toCharArray()) {
            activity.findViewById(keys[c - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Opens the confirm screen as if the create screen had sent newPassword as the code to repeat.
     */
    private ConfirmPasscodeActivity confirm(String newPassword) {
        Intent intent = new Intent(app, ConfirmPasscodeActivity.class).putExtra("new_password", newPassword);
        return Robolectric.buildActivity(ConfirmPasscodeActivity.class, intent).setup().get();
    }

    /**
     * commit writes synchronously, so a screen built right after this call reads the value.
     */
    private void savePassword(String password) {
        app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit().putString("password", password).commit();
    }

    @Test
    public void newPasscodeIsTypedTwiceThenSavedAndTheLockStarts() {
        CreatePasscodeActivity create = Robolectric.buildActivity(CreatePasscodeActivity.class).setup().get();
        type(create, CREATE_KEYS, "135790");
        // Six digits are enough for the create screen to start the confirm screen by itself; no
        // Next click happens here.
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(ConfirmPasscodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("135790", next.getStringExtra("new_password"));
        assertTrue(create.isFinishing());

        // The confirm screen is built from the very intent the create screen sent, so its extra
        // carries through unchanged.
        ConfirmPasscodeActivity confirm = Robolectric.buildActivity(ConfirmPasscodeActivity.class, next).setup().get();
        type(confirm, KEYS, "135790");
        assertEquals("135790", app.getSharedPreferences("MY_PREFS", 0).getString("password", ""));
        // A match has three effects, checked here: the code is saved in MY_PREFS, the lock flag is
        // turned on in the service preference file, and MainService is started.
        assertTrue(app.getSharedPreferences("com.securesolution.app.lockscreen_preferences", 0)
                .getBoolean("service_enabled", false));
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aDifferentConfirmationShakesWarnsAndClearsTheEntry() {
        ConfirmPasscodeActivity confirm = confirm("135790");
        type(confirm, KEYS, "246802");
        assertEquals(app.getString(R.string.passcode_not_match), ShadowToast.getTextOfLatestToast());
        // Clearing the entry is delayed, so a further 300 ms of looper time must pass before the
        // buffer is empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, confirm.inputBuilder.length());
        assertEquals("", app.getSharedPreferences("MY_PREFS", 0).getString("password", ""));
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void deleteClearAndCancelOnBothKeypads() {
        CreatePasscodeActivity create = Robolectric.buildActivity(CreatePasscodeActivity.class).setup().get();
        type(create, CREATE_KEYS, "123");
        // On the create screen the hint text doubles as the delete key: a click drops the last
        // digit, turning "123" into "12", and a long click clears the rest.
        create.findViewById(R.id.txtHint).performClick();
        assertEquals("12", create.passcodeBuilder.toString());
        create.findViewById(R.id.txtHint).performLongClick();
        assertEquals("", create.passcodeBuilder.toString());
        // "Next" hands on whatever was typed, even an empty entry.
        create.findViewById(R.id.btnNext).performClick();
        assertEquals("", shadowOf(create).getNextStartedActivity().getStringExtra("new_password"));

        ConfirmPasscodeActivity confirm = confirm("1234");
        type(confirm, KEYS, "12");
        // The confirm screen uses its help text the same way: a click turns "12" into "1", and a
        // long click empties the entry.
        confirm.findViewById(R.id.help_text).performClick();
        assertEquals("1", confirm.inputBuilder.toString());
        confirm.findViewById(R.id.help_text).performLongClick();
        assertEquals("", confirm.inputBuilder.toString());
        // Digits past the passcode's length are dropped.
        type(confirm, KEYS, "99999");
        assertEquals("9999", confirm.inputBuilder.toString());
        // The reset text acts as a cancel and finishes the confirm screen.
        confirm.findViewById(R.id.reset_text).performClick();
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void changingThePasscodeAsksForTheOldOneFirst() {
        // The old-passcode screen sizes its dot row from the saved code, so a four-digit code
        // shows the fourth dot and hides the fifth.
        savePassword("2468");
        OldPassCodeActivity old = Robolectric.buildActivity(OldPassCodeActivity.class).setup().get();
        assertEquals(View.VISIBLE, old.findViewById(R.id.dot_image_4).getVisibility());
        assertEquals(View.GONE, old.findViewById(R.id.dot_image_5).getVisibility());
        // One wrong final digit is enough for the wrong-code toast; the entry clears after a
        // delay, and no next screen starts.
        type(old, KEYS, "2469");
        assertEquals(app.getString(R.string.msg_wrong_code), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, old.enteredPassword.length());
        assertNull(shadowOf(old).getNextStartedActivity());

        // clearText is clicked before retyping; the correct four digits then lead on to the create
        // screen and close this one.
        old.findViewById(R.id.clearText).performClick();
        type(old, KEYS, "2468");
        assertEquals(CreatePasscodeActivity.class.getName(),
                shadowOf(old).getNextStartedActivity().getComponent().getClassName());
        assertTrue(old.isFinishing());
    }

    @Test
    public void keypadsShowTheSavedKeyPhotosAndTheirOwnDigitsElsewhere() throws Exception {
        // A small, really encoded PNG gives the keypads a decodable photo at the path saved for
        // key 3.
        File photo = new File(app.getFilesDir(), "lockscreen_3.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Builds ten colon-separated slots, slot i for key i and slot 10 for key 0, giving
        // "None:None:<path>:None:...:None:" with a trailing colon, so only key 3 gets a photo.
        StringBuilder slots = new StringBuilder();
        for (int slot = 1; slot <= 10; slot++) {
            slots.append(slot == 3 ? photo.getPath() : "None").append(':');
        }
        app.getSharedPreferences("MY_PREFS", 0).edit().putString("list_image_btns_new", slots.toString())
                .putString("password", "1234").commit();

        // All three keypads read the same slot list, so each one should show the photo on key 3.
        Activity create = Robolectric.buildActivity(CreatePasscodeActivity.class).setup().get();
        Activity confirm = confirm("1234");
        Activity old = Robolectric.buildActivity(OldPassCodeActivity.class).setup().get();
        assertPhotoOnKey3(create.findViewById(R.id.imgbtn3));
        assertPhotoOnKey3(confirm.findViewById(R.id.key_layout_3));
        assertPhotoOnKey3(old.findViewById(R.id.key_layout_3));
        // Key 0's slot holds "None", so that key keeps img0, a drawable built from resources.
        assertEquals(R.drawable.img0, shadowOf(confirm.findViewById(R.id.key_layout_10).getBackground())
                .getCreatedFromResId());
    }

    /** Runs the task with the local clock at nowSeconds into the day; true if it locked the device. */
    private boolean locks(Runnable task, int nowSeconds, int unlockSeconds) {
        // The keyguard is unlocked at the start of every call, so a true result can come only from
        // this run of the task.
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setKeyguardLocked(false);
        // Both stored times, in seconds into the day, are set to unlockSeconds.
        app.getSharedPreferences("passcode.photokeypad.preferences", 0).edit()
                .putInt("recent_unlock", unlockSeconds).putInt("recent_resume", unlockSeconds).commit();
        long day = 86400000L;
        // Picks the zone offset that makes the current instant read as nowSeconds local time,
        // wrapped into -12 h to +12 h. Example: at 10:00:00 UTC with nowSeconds at 12:00:30, the
        // difference of 7,230,000 ms is under half a day and becomes UTC+2:00:30; a difference of
        // 20 hours would wrap to -4 hours.
        long offset = Math.floorMod(nowSeconds * 1000L - System.currentTimeMillis() + day / 2, day) - day / 2;
        TimeZone zone = TimeZone.getDefault();
        // The default zone is process-wide, so it is restored in finally even if the task throws.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
        try {
            task.run();
        } finally {
            TimeZone.setDefault(zone);
        }
        return keyguard.isKeyguardLocked();
    }

    @Test
    public void autoLockCountsTheTimeSinceUnlockOverNoonAndMidnight() {
        // The app's admin receiver is made the active device admin before the task is created.
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setActiveAdmin(new ComponentName(app, DemoDeviceAdminReceiver.class));
        Runnable task = new AutoLockTask(Robolectric.buildActivity(OldPassCodeActivity.class).setup().get());
        int noon = 12 * 3600;
        // The expected outcomes are that 40 seconds since unlock does not lock and 150 seconds
        // does. The third call puts the unlock at 23:58:00 and now at 00:00:30, still 150 seconds
        // apart across midnight, so it must lock.
        assertFalse(locks(task, noon + 30, noon - 10));
        assertTrue(locks(task, noon + 30, noon - 120));
        assertTrue(locks(task, 30, 2 * noon - 120));
    }

    /**
     * A photo key has a BitmapDrawable background that was not built from a resource, which the
     * drawable shadow reports as resource id -1.
     */
    private static void assertPhotoOnKey3(View key) {
        assertTrue(key.getBackground() instanceof BitmapDrawable);
        assertEquals(-1, shadowOf(key.getBackground()).getCreatedFromResId());
    }
}
