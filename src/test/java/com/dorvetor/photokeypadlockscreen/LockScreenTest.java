/*
 * Robolectric tests for the passcode lock: MainService hears SCREEN_OFF and starts the lock chosen
 * by typelock, and the two unlock activities are driven by clicking their keys. setUp stores
 * passcode 1234, enables the service with type 2, sets a 30 s screen-off timeout and grants
 * overlay and phone permissions, so each test starts lockable and changes one thing. Assertions
 * read back current_state, incomming_state and count_unlock, the started intents, the system
 * timeout and the vibrator shadow.
 */
package com.dorvetor.photokeypadlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;
import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeIMGActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private Application app;
    /**
     * MY_PREFS holds the passcode and the unlock count.
     */
    private SharedPreferences myPrefs;
    /**
     * Lock settings file: service switch, lock type, lock state and call state.
     */
    private SharedPreferences lockPrefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        myPrefs = app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        lockPrefs = app.getSharedPreferences("com.securesolution.app.lockscreen_preferences", Context.MODE_PRIVATE);
        myPrefs.edit().putString("password", "1234").commit();
        // typelock 2 makes SCREEN_OFF start UnlockPassCodeActivity; 3 starts the image keypad.
        lockPrefs.edit().putBoolean("service_enabled", true).putString("typelock", "2").commit();
        // 30000 ms is the value a successful unlock must restore after the lock lowers it.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
        // Overlay and phone-state permission are both needed;
        // missingPermissionOpensSettingsInstead removes each in turn.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS);
    }

    /**
     * Creates the service so it registers its receiver, broadcasts SCREEN_OFF, runs the looper and
     * returns the intent started, or null if none.
     */
    private Intent screenOff() {
        Robolectric.buildService(MainService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(0);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Advances the main looper's clock by ms and runs what falls due; 0 runs only what is ready
     * now.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private UnlockPassCodeActivity lock() {
        return Robolectric.buildActivity(UnlockPassCodeActivity.class).setup().get();
    }

    /**
     * '3' - '0' = 3 picks R.id.image3; the 100 ms idle lets each key's delayed handlers run before
     * the next key.
     */
    private static void type(UnlockPassCodeActivity a, String code) {
        int[] keys = {R.id.image0, R.id.image1, R.id.image2, R.id.image3, R.id.image4,
                R.id.image5, R.id.image6, R.id.image7, R.id.image8, R.id.image9};
        for (char c : code.toCharArray()) {
            a.rootView.findViewById(keys[c - '0']).performClick();
            idle(100);
        }
    }

    /**
     * The resource an ImageView's drawable came from, telling a filled dot (selected_round_pin_bg)
     * from an empty one (round_pin_bg).
     */
    private static int dotRes(UnlockPassCodeActivity a, int id) {
        return shadowOf(((ImageView) a.rootView.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A 40x30 PNG of one colour in the cache dir; the colour in the file name keeps two photos
     * apart.
     */
    private File photo(int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(app.getCacheDir(), "photo" + color + ".png");
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    private static Bitmap background(UnlockPassCodeActivity a) {
        return ((BitmapDrawable) ((ImageView) a.rootView.findViewById(R.id.imageBackground)).getDrawable()).getBitmap();
    }

    @Test
    public void screenOffOpensTheChosenLock() {
        Intent started = screenOff();
        assertEquals(UnlockPassCodeActivity.class.getName(), started.getComponent().getClassName());
        // NEW_TASK is required because the start comes from outside an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        UnlockPassCodeActivity a = Robolectric.buildActivity(UnlockPassCodeActivity.class, started).setup().get();
        assertEquals("lock", lockPrefs.getString("current_state", ""));
        assertTrue(a.rootView.isAttachedToWindow());
        assertFalse(((TextView) a.rootView.findViewById(R.id.passcodeText)).getText().toString().isEmpty());
        assertNotNull(background(a));
        assertEquals(R.drawable.cloud_1, shadowOf(a.rootView.findViewById(R.id.image1).getBackground()).getCreatedFromResId());
        // While shown, the lock lowers the timeout from setUp's 30000 to 12000 ms.
        assertEquals(12000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));

        // Switching typelock to 3 makes the still-registered receiver start the image keypad
        // instead.
        lockPrefs.edit().putString("typelock", "3").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(0);
        assertEquals(UnlockPassCodeIMGActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lockOffOrStoppedServiceOpensNothing() {
        lockPrefs.edit().putBoolean("service_enabled", false).commit();
        // No lock starts while service_enabled is false, even with the service created.
        assertNull(screenOff());

        lockPrefs.edit().putBoolean("service_enabled", true).commit();
        // Drops receivers left by the earlier service, so the next broadcast reaches only what the
        // new service leaves registered, and destroy must leave nothing.
        shadowOf(app).clearRegisteredReceivers();
        Robolectric.buildService(MainService.class).create().destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rightCodeUnlocksAndRestoresTimeout() {
        UnlockPassCodeActivity a = lock();
        // The right code stores unlock, restores 30000 ms, finishes the lock and counts one
        // unlock.
        type(a, "1234");
        assertEquals("unlock", lockPrefs.getString("current_state", ""));
        assertEquals(30000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertTrue(a.isFinishing());
        assertEquals(1, myPrefs.getInt("count_unlock", 0));
    }

    @Test
    public void wrongCodeShakesAndClearsDots() {
        UnlockPassCodeActivity a = lock();
        type(a, "1235");
        // A wrong fourth digit vibrates for 200 ms and leaves all four dots filled until the
        // delayed reset.
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(R.drawable.selected_round_pin_bg, dotRes(a, R.id.pinDot4));
        // The reset falls due within 400 ms of the last key, 100 in type plus 300 here: dots and
        // buffer empty, still locked.
        idle(300);
        assertEquals(R.drawable.round_pin_bg, dotRes(a, R.id.pinDot1));
        assertEquals(0, UnlockPassCodeActivity.getPasscodeBuilder(a).length());
        assertFalse(a.isFinishing());
        assertEquals("lock", lockPrefs.getString("current_state", ""));
    }

    @Test
    public void backspaceAndLongPressClear() {
        UnlockPassCodeActivity a = lock();
        type(a, "12");
        TextView delete = a.rootView.findViewById(R.id.clearText);
        // One click removes the last digit and empties its dot; a long press clears all, after
        // which a correct code still unlocks.
        delete.performClick();
        assertEquals("1", UnlockPassCodeActivity.getPasscodeBuilder(a).toString());
        assertEquals(R.drawable.round_pin_bg, dotRes(a, R.id.pinDot2));
        type(a, "2");
        delete.performLongClick();
        assertEquals(0, UnlockPassCodeActivity.getPasscodeBuilder(a).length());
        assertEquals(R.drawable.round_pin_bg, dotRes(a, R.id.pinDot1));
        type(a, "1234");
        assertTrue(a.isFinishing());
    }

    @Test
    public void backgroundAndKeysFollowTheChoice() throws Exception {
        File device = photo(Color.RED);
        File key = photo(Color.BLUE);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("deviceimagebackground", device.getPath()).commit();
        // Ten colon-separated slots; the first sets key 1, and None keeps a key's cloud drawable.
        myPrefs.edit().putString("list_image_btns_new",
                key.getPath() + ":None:None:None:None:None:None:None:None:None").commit();
        UnlockPassCodeActivity a = lock();
        assertEquals(Color.RED, background(a).getPixel(5, 5));
        // Width 40 is the photo's own width, so key 1 shows the chosen file rather than a
        // drawable.
        assertEquals(40, ((BitmapDrawable) a.rootView.findViewById(R.id.image1).getBackground()).getBitmap().getWidth());
        assertEquals(R.drawable.cloud_2, shadowOf(a.rootView.findViewById(R.id.image2).getBackground()).getCreatedFromResId());

        // an unreadable device photo falls back to the bundled 1.jpg, the default
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("deviceimagebackground", "/nonexistent.png").commit();
        Bitmap fallback = background(lock());
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("deviceimagebackground").commit();
        Bitmap standard = background(lock());
        // sameAs compares pixels, so an unreadable file must give exactly the default image.
        assertTrue(fallback.sameAs(standard));
        // Without a device photo, imagebackground in MY_PREFS picks a bundled image, and 2.jpg
        // must differ from the default.
        myPrefs.edit().putString("imagebackground", "2.jpg").commit();
        assertFalse(standard.sameAs(background(lock())));
    }

    @Test
    public void missingPermissionOpensSettingsInstead() {
        // Without overlay permission the lock finishes before building its root view and opens the
        // settings.
        ShadowSettings.setCanDrawOverlays(false);
        UnlockPassCodeActivity a = lock();
        assertTrue(a.isFinishing());
        assertNull(a.rootView);
        assertEquals(MainPreferenceActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        ShadowSettings.setCanDrawOverlays(true);
        // Same outcome when READ_PHONE_STATE is denied with overlays allowed.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        a = lock();
        assertTrue(a.isFinishing());
        assertNull(a.rootView);
        assertEquals(MainPreferenceActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callsCloseTheLockAndReopenItWhenIdle() {
        UnlockPassCodeActivity a = lock();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // An off-hook call closes the open lock; clearing the queue leaves only intents started
        // from here on.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(a.isFinishing());
        shadowOf(app).clearNextStartedActivities();

        // An outgoing call records incomming_state and a millisecond timestamp.
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "123"));
        idle(0);
        assertTrue(lockPrefs.getBoolean("incomming_state", false));
        assertTrue(lockPrefs.getLong("incomming_recent_mili", 0) > 0);
        // the screen going off during a call opens no lock
        assertNull(screenOff());

        // Back to idle, the call flag clears and the lock starts again.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        idle(0);
        assertFalse(lockPrefs.getBoolean("incomming_state", true));
        assertEquals(UnlockPassCodeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Counts listeners registered for call state, calling the shadow's getListenersForFlags by
     * reflection.
     */
    private static int callListeners(TelephonyManager tm) {
        Iterable<?> listeners = ReflectionHelpers.callInstanceMethod(shadowOf(tm), "getListenersForFlags",
                ReflectionHelpers.ClassParameter.from(int.class, PhoneStateListener.LISTEN_CALL_STATE));
        int count = 0;
        for (Object listener : listeners) count++;
        return count;
    }

    @Test
    public void eachLockListensForCallsOnceUntilDestroyed() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        ActivityController<UnlockPassCodeActivity> lock = Robolectric.buildActivity(UnlockPassCodeActivity.class).setup();
        ActivityController<UnlockPassCodeIMGActivity> img = Robolectric.buildActivity(UnlockPassCodeIMGActivity.class).setup();
        // Pause and resume add no second listener: two activities give exactly two.
        lock.pause().resume();
        img.pause().resume();
        assertEquals(2, callListeners(tm));
        // Destroying both activities must unregister both listeners.
        lock.pause().stop().destroy();
        img.pause().stop().destroy();
        assertEquals(0, callListeners(tm));
    }

    @Test
    public void ringingClosesTheLock() {
        UnlockPassCodeActivity a = lock();
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle(0);
        // After the ring, the lock has finished and the call flag is set.
        assertTrue(a.isFinishing());
        assertTrue(lockPrefs.getBoolean("incomming_state", false));
    }

    @Test
    public void imageKeypadUnlocksClearsAndClosesOnRinging() {
        UnlockPassCodeIMGActivity a = Robolectric.buildActivity(UnlockPassCodeIMGActivity.class).setup().get();
        int[] keys = {R.id.img_key0, R.id.img_key1, R.id.img_key2, R.id.img_key3, R.id.img_key4,
                R.id.img_key5, R.id.img_key6, R.id.img_key7, R.id.img_key8, R.id.img_key9};
        EditText field = a.findViewById(R.id.img_passcode_field);
        TextView backspace = a.findViewById(R.id.img_backspace);

        // The image keypad checks after each key: the wrong code 1235 is cleared with no looper
        // idling, and the lock stays.
        for (int k : new int[] {1, 2, 3, 5}) a.findViewById(keys[k]).performClick();
        assertEquals("", field.getText().toString());
        assertFalse(a.isFinishing());

        a.findViewById(keys[1]).performClick();
        a.findViewById(keys[9]).performClick();
        backspace.performClick();
        // 1 then 9, then one backspace, leaves 1.
        assertEquals("1", field.getText().toString());
        backspace.performLongClick();
        assertEquals("", field.getText().toString());

        for (int k : new int[] {1, 2, 3, 4}) a.findViewById(keys[k]).performClick();
        assertTrue(a.isFinishing());
        assertEquals("unlock", lockPrefs.getString("current_state", ""));

        UnlockPassCodeIMGActivity b = Robolectric.buildActivity(UnlockPassCodeIMGActivity.class).setup().get();
        // A new image lock sets current_state back to lock, and ringing closes it.
        assertEquals("lock", lockPrefs.getString("current_state", ""));
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(b.isFinishing());
    }
}
