/*
 * Shows a numeric passcode lock as a full-screen system overlay window, built entirely in onCreate
 * from two preference files: the lock-state file, which gets "current_state" set to "lock", and
 * the app's own file, which holds the password, background choice, key images and unlock count. On
 * API 23 and later, a missing permission sends the user to MainPreferenceActivity and finishes
 * before any overlay is built. Key listeners drive appendDigit and updatePinDots, which keep
 * digitCount, passcodeBuilder and the row of PIN dots in step, and scheduleCheck posts the check
 * task. The static accessors let the helper classes read and reset that shared state. While the
 * lock is up, onPause pulls the task back to the front, and onDestroy removes the overlay and
 * posts a relaunch task.
 */
package com.dorvetor.photokeypadlockscreen.passcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;
import com.dorvetor.photokeypadlockscreen.R;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import unnamed.BackgroundImageLoader;
import unnamed.LockDialogHelper;
import unnamed.UnlockPasscodeKey1Listener;
import unnamed.UnlockPasscodeKey0Listener;
import unnamed.UnlockPasscodeBackspaceListener;
import unnamed.UnlockPasscodeClearListener;
import unnamed.UnlockBannerAdListener;
import unnamed.ExitAppTask;
import unnamed.UnlockPasscodeClearTask;
import unnamed.UnlockPasscodeCheckTask;
import unnamed.UnlockRelaunchTask;
import unnamed.UnlockPasscodeKey2Listener;
import unnamed.UnlockPasscodeKey3Listener;
import unnamed.UnlockPasscodeKey4Listener;
import unnamed.UnlockPasscodeKey5Listener;
import unnamed.UnlockPasscodeKey6Listener;
import unnamed.UnlockPasscodeKey7Listener;
import unnamed.UnlockPasscodeKey8Listener;
import unnamed.UnlockPasscodeKey9Listener;
import unnamed.CallStateFinishListener;
import unnamed.SystemUiHelper;
import unnamed.PermissionHelper;

public class UnlockPassCodeActivity extends Activity {

    /**
     * Root of the layout added to the window manager as the overlay. onDestroy removes it, and the
     * hint-label methods look their views up inside it.
     */
    public ViewGroup rootView;
    private LockDialogHelper dialogHelper;
    private WindowManager windowManager;
    /**
     * Digits typed so far, in entry order. appendDigit appends to it only while digitCount stays
     * within passwordLength.
     */
    public StringBuilder passcodeBuilder;

    /**
     * App preference file holding "password", "imagebackground", "list_image_btns_new",
     * "count_unlock" and the saved "system_turn_off_time".
     */
    public static String PREFS_NAME = "MY_PREFS";
    /**
     * Preference file whose "current_state" key is set to "lock" at the very start of onCreate.
     */
    private static String SERVICE_PREFS_NAME = "com.securesolution.app.lockscreen_preferences";
    /**
     * Starts at 6 but is replaced in onCreate by the length of the stored password, which caps how
     * many digits appendDigit accepts.
     */
    public int passwordLength = 6;
    /**
     * Random value from 0 to 29, set at the end of onCreate.
     */
    public int randomOffset;
    /**
     * Number of digits currently entered. It is changed by appendDigit and by the static decrement
     * and reset accessors.
     */
    private int digitCount;
    int tempCount = 0;
    /**
     * Read from "count_unlock"; the banner ad is requested only once this reaches
     * adUnlockThreshold.
     */
    public int unlockCount = 0;
    public int adUnlockThreshold = 100;

    private ImageView pinDot1;
    private ImageView pinDot2;
    private ImageView pinDot3;
    private ImageView pinDot4;
    private ImageView pinDot5;
    private ImageView pinDot6;
    private ImageView backgroundImage;
    private TextView hintText;
    private TextView hintLabel0, hintLabel1, hintLabel2, hintLabel3, hintLabel4;
    private TextView hintLabel5, hintLabel6, hintLabel7, hintLabel8, hintLabel9;

    private TextView dateText;
    private Bitmap backgroundBitmap = null;
    /**
     * Set to true when onCreate redirects to the settings screen for missing permissions; other
     * classes read it through isLaunchedLock.
     */
    public boolean launchedLock;
    /**
     * Gate for building the lock UI. It stays true unless a permission check fails and the
     * activity finishes.
     */
    private Boolean shouldShowLock = true;
    private TextView deleteButton;
    /**
     * Paths of custom key images taken from the colon-separated preference. Only the first ten are
     * filled, and "None" means the key uses its built-in cloud drawable.
     */
    private String buttonImagePath1 = "None", buttonImagePath2 = "None", buttonImagePath3 = "None",
            buttonImagePath4 = "None", buttonImagePath5 = "None", buttonImagePath6 = "None",
            buttonImagePath7 = "None", buttonImagePath8 = "None", buttonImagePath9 = "None",
            buttonImagePath10 = "None", buttonImagePath11 = "None", buttonImagePath12 = "None",
            buttonImagePath13 = "None", buttonImagePath14 = "None", buttonImagePath15 = "None",
            buttonImagePath16 = "None", buttonImagePath17 = "None", buttonImagePath18 = "None",
            buttonImagePath19 = "None", buttonImagePath20 = "None";
    private String listImageButtonsPref;
    public SharedPreferences prefs;
    public SharedPreferences lockPrefs;
    private RelativeLayout keyLayout1, keyLayout2, keyLayout3, keyLayout4, keyLayout5, keyLayout6,
            keyLayout7, keyLayout8, keyLayout9, keyLayout0;
    public AdView adView;
    /**
     * Screen-off timeout in milliseconds (12 seconds) that onCreate writes to system settings
     * while the lock is shown.
     */
    public static int SCREEN_OFF_TIMEOUT = 12000;
    /**
     * These tasks are built at field initialisation with a reference to this activity, so they
     * exist before onCreate runs.
     */
    public Runnable exitRunnable = new ExitAppTask(this);
    public Runnable clearRunnable = new UnlockPasscodeClearTask(this);
    private Runnable checkRunnable = new UnlockPasscodeCheckTask(this);
    /**
     * Call-state listener registered in onResume and unregistered in onDestroy.
     */
    private CallStateFinishListener phoneListener = new CallStateFinishListener(this);
    public Context appContext;

    /**
     * Builds the lock in a fixed order: it records the lock state, checks permissions, swaps the
     * screen timeout, adds the overlay window, then fills in the background, date, keys, PIN dots
     * and ad. The dialog helper and randomOffset are set up whether or not the lock UI was built.
     */
    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle icicle) {
        appContext = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set, like the no-title feature, before super.onCreate, because window features must be
        // requested before any content is attached.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(icicle);

        // commit writes synchronously, so "current_state" is already "lock" even when the
        // permission checks below finish the activity.
        lockPrefs = getSharedPreferences(SERVICE_PREFS_NAME, Context.MODE_PRIVATE);
        Editor lockEdit = lockPrefs.edit();
        lockEdit.putString("current_state", "lock");
        lockEdit.commit();

        // From API 23 on, both the write-settings and the overlay permission are needed, because
        // the timeout write and the overlay window below depend on them. finish() returns, so
        // shouldShowLock = false is what keeps the rest of onCreate from building the lock UI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this) || !Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(this, MainPreferenceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Both redirect branches set launchedLock, so helper classes can tell that the
                // activity ended by sending the user to settings.
                launchedLock = true;
                shouldShowLock = false;
                finish();
                Log.d("HNV3456", "onCreate:2 ");
            }
            // Phone-state and storage permissions are also required. Missing either one takes the
            // same redirect path and also skips the lock UI, unless the check above already has.
            int permissionCheck = PermissionHelper.checkPermission(this,
                    Manifest.permission.READ_PHONE_STATE);
            int permissionCheckForStorage = PermissionHelper.checkPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The shouldShowLock test keeps a second redirect activity from being started when the
            // canWrite/overlay check already redirected.
            if (shouldShowLock && (permissionCheck != PackageManager.PERMISSION_GRANTED || permissionCheckForStorage != PackageManager.PERMISSION_GRANTED)) {
                Intent intent = new Intent(this, MainPreferenceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                launchedLock = true;
                shouldShowLock = false;
                finish();
            }
        }

        if (shouldShowLock) {
            prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // -1 is the fallback when the setting cannot be read. In that case nothing is saved
            // and nothing is overwritten.
            int timeout = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
            Editor editor = prefs.edit();
            // The current timeout is saved only when it differs from the lock's own value, so the
            // saved value stays the user's. For example, with a user timeout of 30000 ms, 30000 is
            // saved and 12000 is written; on the next launch 12000 is read, nothing is saved, and
            // 30000 is kept.
            if (timeout != -1 && timeout != SCREEN_OFF_TIMEOUT) {
                editor.putInt("system_turn_off_time", timeout);
                editor.commit();
            }

            if (timeout != -1) {
                try {
                    // Failures writing the system setting are swallowed, so the lock still appears
                    // with the user's timeout unchanged.
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, SCREEN_OFF_TIMEOUT);
                } catch (Exception e) {
                }
            }
            windowManager = (WindowManager) this
                    .getSystemService(Context.WINDOW_SERVICE);
            // Inflated with no parent, because the view gets its parent window from
            // windowManager.addView below, not from setContentView.
            rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_main, null);
            // The lock screen is shown as a system overlay window
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);

            // The application-context window manager replaces the one fetched above. It is the one
            // used for addView here and for removeView in onDestroy.
            windowManager = (WindowManager) getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            this.getWindow().setAttributes(params);
            // These fields are changed after setAttributes; they take effect on the overlay
            // because params is passed to addView afterwards.
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.FILL_PARENT;
            params.format = PixelFormat.OPAQUE;
            // Chooses the overlay type by API level: TYPE_SYSTEM_ALERT below 21, TYPE_PHONE from
            // 21 to 25, and TYPE_APPLICATION_OVERLAY from 26, where apps may only add overlays of
            // that type.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // This assignment replaces the flags given to the constructor, so on API 21 and
                // later FLAG_LAYOUT_IN_SCREEN is the only flag. Below 21 the flags are OR-ed onto
                // the constructor's.
                params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                }
                // Below API 21 the helper's status-bar and navigation-bar tint views are enabled
                // and shown when those bars exist.
                SystemUiHelper systemUiHelper;
                systemUiHelper = new SystemUiHelper(this);
                systemUiHelper.statusBarTintEnabled = true;
                if (systemUiHelper.statusBarAvailable) {
                    systemUiHelper.statusBarTintView.setVisibility(View.VISIBLE);
                }
                systemUiHelper.navigationBarTintEnabled = true;
                if (systemUiHelper.navigationBarAvailable) {
                    systemUiHelper.navigationBarTintView.setVisibility(View.VISIBLE);
                }
            }

            // Needs the overlay permission checked above on API 23 and later; without it addView
            // throws.
            windowManager.addView(rootView, params);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // Lays the content out behind the system bars and hides the navigation bar in
                // sticky immersive mode, so a swipe shows the bars only briefly.
                rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }

            backgroundImage = (ImageView) rootView
                    .findViewById(R.id.imageBackground);
            // The background comes from two settings: an asset name in the app file, or a device
            // file path in the default preferences.
            String imageBackground = prefs.getString("imagebackground", "");
            String deviceImage = PreferenceManager.getDefaultSharedPreferences(
                    this).getString("deviceimagebackground", "");
            // Any exception or OutOfMemoryError while decoding is swallowed, leaving the ImageView
            // with whatever the layout gives it.
            try {
                if (backgroundBitmap != null) {
                    backgroundBitmap.recycle();
                    backgroundBitmap = null;
                }
                // Exactly one source being set decides the case. An asset name alone loads that
                // asset, and a device path alone loads that file. Both set or both empty fall
                // through to the default asset "1.jpg".
                if (!imageBackground.equals("")
                        && deviceImage.equalsIgnoreCase("")) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int height = metrics.heightPixels, width = metrics.widthPixels;
                    backgroundBitmap = BackgroundImageLoader.loadAssetBitmap(this,
                            "imagebackground" + "/" + imageBackground, width, height);
                } else if (!deviceImage.equalsIgnoreCase("")
                        && imageBackground.equals("")) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int height = metrics.heightPixels, width = metrics.widthPixels;
                    // If the device file cannot be loaded (for example it was deleted), the
                    // default asset is used instead. Each branch decodes to the screen's pixel
                    // size.
                    try {
                        backgroundBitmap = BackgroundImageLoader.loadFileBitmap(this,
                                Uri.fromFile(new File(deviceImage)), width, height);
                    } catch (Exception e) {
                        backgroundBitmap = BackgroundImageLoader.loadAssetBitmap(this,
                                "imagebackground" + "/" + "1.jpg", width, height);
                    }
                } else {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int height = metrics.heightPixels, width = metrics.widthPixels;
                    backgroundBitmap = BackgroundImageLoader.loadAssetBitmap(this,
                            "imagebackground" + "/" + "1.jpg", width, height);
                }
                // A null result leaves the layout's own background in place.
                if (backgroundBitmap != null) {
                    backgroundImage.setImageBitmap(backgroundBitmap);
                }
            } catch (Exception e) {
            } catch (OutOfMemoryError e) {
            }

            dateText = (TextView) rootView.findViewById(R.id.passcodeText);
            Calendar cal = Calendar.getInstance();
            // Shows the weekday, four-digit year, abbreviated month and day of month, formatted in
            // the default locale once at creation.
            SimpleDateFormat format = new SimpleDateFormat("EEE, yyyy MMM dd");
            String date = format.format(cal.getTime());
            dateText.setText(date);

            passcodeBuilder = new StringBuilder();

            // Each digit key gets its own listener class holding this activity. The layout ids
            // image1 to image9 and image0 map to keys 1 to 9 and 0.
            keyLayout1 = (RelativeLayout) rootView.findViewById(R.id.image1);
            keyLayout1.setOnClickListener(new UnlockPasscodeKey1Listener(this));

            keyLayout2 = (RelativeLayout) rootView.findViewById(R.id.image2);
            keyLayout2.setOnClickListener(new UnlockPasscodeKey2Listener(this));

            keyLayout3 = (RelativeLayout) rootView.findViewById(R.id.image3);
            keyLayout3.setOnClickListener(new UnlockPasscodeKey3Listener(this));

            keyLayout4 = (RelativeLayout) rootView.findViewById(R.id.image4);
            keyLayout4.setOnClickListener(new UnlockPasscodeKey4Listener(this));

            keyLayout5 = (RelativeLayout) rootView.findViewById(R.id.image5);
            keyLayout5.setOnClickListener(new UnlockPasscodeKey5Listener(this));

            keyLayout6 = (RelativeLayout) rootView.findViewById(R.id.image6);
            keyLayout6.setOnClickListener(new UnlockPasscodeKey6Listener(this));

            keyLayout7 = (RelativeLayout) rootView.findViewById(R.id.image7);
            keyLayout7.setOnClickListener(new UnlockPasscodeKey7Listener(this));

            keyLayout8 = (RelativeLayout) rootView.findViewById(R.id.image8);
            keyLayout8.setOnClickListener(new UnlockPasscodeKey8Listener(this));

            keyLayout9 = (RelativeLayout) rootView.findViewById(R.id.image9);
            keyLayout9.setOnClickListener(new UnlockPasscodeKey9Listener(this));

            keyLayout0 = (RelativeLayout) rootView.findViewById(R.id.image0);
            keyLayout0.setOnClickListener(new UnlockPasscodeKey0Listener(this));

            deleteButton = (TextView) rootView.findViewById(R.id.clearText);
            // A short press removes one digit and a long press clears the whole entry, through the
            // two listener classes.
            deleteButton.setOnClickListener(new UnlockPasscodeBackspaceListener(this));
            deleteButton.setOnLongClickListener(new UnlockPasscodeClearListener(this));

            // The preference holds image paths joined by ':'. An empty string splits to one
            // element, so all keys keep their default drawables.
            listImageButtonsPref = prefs.getString("list_image_btns_new", "");
            String[] listButtons = listImageButtonsPref.split(":");
            // At least ten parts are required; the tenth path is for the 0 key. With nine or fewer
            // parts, every key keeps its built-in image.
            if (listButtons.length > 9) {
                buttonImagePath1 = listButtons[0];
                buttonImagePath2 = listButtons[1];
                buttonImagePath3 = listButtons[2];
                buttonImagePath4 = listButtons[3];
                buttonImagePath5 = listButtons[4];
                buttonImagePath6 = listButtons[5];
                buttonImagePath7 = listButtons[6];
                buttonImagePath8 = listButtons[7];
                buttonImagePath9 = listButtons[8];
                buttonImagePath10 = listButtons[9];

            }
            // Each key uses its custom image only when the path is not "None" and the file exists.
            // Every other case falls back to that key's numbered cloud drawable. The same rule
            // repeats for all ten keys.
            if (!buttonImagePath1.equals("None")) {
                if (buttonImagePath1 != null){
                    if (new File(buttonImagePath1).exists()) {
                        Drawable d = Drawable.createFromPath(buttonImagePath1);
                        keyLayout1.setBackgroundDrawable(d);
                    } else {
                        keyLayout1.setBackgroundResource(R.drawable.cloud_1);
                    }
                }else{
                    keyLayout1.setBackgroundResource(R.drawable.cloud_1);
                }
            } else {
                keyLayout1.setBackgroundResource(R.drawable.cloud_1);
            }

            if (!buttonImagePath2.equals("None")) {
                if (buttonImagePath2 != null){
                    if (new File(buttonImagePath2).exists()) {
                        Drawable d = Drawable.createFromPath(buttonImagePath2);
                        keyLayout2.setBackgroundDrawable(d);
                    } else {
                        keyLayout2.setBackgroundResource(R.drawable.cloud_2);
                    }
                }else{
                    keyLayout2.setBackgroundResource(R.drawable.cloud_2);
                }
            } else {
                keyLayout2.setBackgroundResource(R.drawable.cloud_2);
            }

            if (!buttonImagePath3.equals("None")) {
                if (buttonImagePath3 != null){
                    if (new File(buttonImagePath3).exists()) {
                        Drawable d = Drawable.createFromPath(buttonImagePath3);
                        keyLayout3.setBackgroundDrawable(d);
                    } else {
                        keyLayout3.setBackgroundResource(R.drawable.cloud_3);
                    }
                }else{
                    keyLayout3.setBackgroundResource(R.drawable.cloud_3);
                }
            } else {
                keyLayout3.setBackgroundResource(R.drawable.cloud_3);
            }

            if (!buttonImagePath4.equals("None")) {
                if (buttonImagePath4 != null){
                    if (new File(buttonImagePath4).exists()) {
                        Drawable d = Drawable.createFromPath(buttonImagePath4);
                        keyLayout4.setBackgroundDrawable(d);
                    } else {
                        keyLayout4.setBackgroundResource(R.drawable.cloud_4);
                    }
                }else{
                    keyLayout4.setBackgroundResource(R.drawable.cloud_4);
                }
            } else {
                keyLayout4.setBackgroundResource(R.drawable.cloud_4);
            }


            if (!buttonImagePath5.equals("None")) {
                if (buttonImagePath5 != null){
                    if (new File(buttonImagePath5).exists()) {
                        Drawable d = Drawable.createFromPath(buttonImagePath5);
                        keyLayout5.setBackgroundDrawable(d);
                    } else {
                        keyLayout5.setBackgroundResource(R.drawable.cloud_5);
                    }
                }else{
                    keyLayout5.setBackgroundResource(R.drawable.cloud_5);
                }
            } else {
                keyLayout5.setBackgroundResource(R.drawable.cloud_5);
            }

            if (!buttonImagePath6.equals("None")) {
                if (buttonImagePath6 != null){
                    if (new File(buttonImagePath6).exists()) {
                        Drawable d = Drawable.createFromPath(buttonImagePath6);
                        keyLayout6.setBackgroundDrawable(d);
                    } else {
                        keyLayout6.setBackgroundResource(R.drawable.cloud_6);
                    }
                }else{
                    keyLayout6.setBackgroundResource(R.drawable.cloud_6);
                }
            } else {
                keyLayout6.setBackgroundResource(R.drawable.cloud_6);
            }

            if (!buttonImagePath7.equals("None")) {
                if (buttonImagePath7 != null){
                    if (new File(buttonImagePath7).exists()) {
                        Drawable d = Drawable.createFromPath(buttonImagePath7);
                        keyLayout7.setBackgroundDrawable(d);
                    } else {
                        keyLayout7.setBackgroundResource(R.drawable.cloud_7);
                    }
                }else{
                    keyLayout7.setBackgroundResource(R.drawable.cloud_7);
                }
            } else {
                keyLayout7.setBackgroundResource(R.drawable.cloud_7);
            }

            if (!buttonImagePath8.equals("None")) {
                if (buttonImagePath8 != null){
                    if (new File(buttonImagePath8).exists()) {
                        Drawable d = Drawable.createFromPath(buttonImagePath8);
                        keyLayout8.setBackgroundDrawable(d);
                    } else {
                        keyLayout8.setBackgroundResource(R.drawable.cloud_8);
                    }
                }else{
                    keyLayout8.setBackgroundResource(R.drawable.cloud_8);
                }
            } else {
                keyLayout8.setBackgroundResource(R.drawable.cloud_8);
            }

            if (!buttonImagePath9.equals("None")) {
                if (buttonImagePath9 != null){
                    if (new File(buttonImagePath9).exists()) {
                        Drawable d = Drawable.createFromPath(buttonImagePath9);
                        keyLayout9.setBackgroundDrawable(d);
                    } else {
                        keyLayout9.setBackgroundResource(R.drawable.cloud_9);
                    }
                }else{
                    keyLayout9.setBackgroundResource(R.drawable.cloud_9);
                }
            } else {
                keyLayout9.setBackgroundResource(R.drawable.cloud_9);
            }

            // The tenth path belongs to the 0 key, matching the split order above.
            if (!buttonImagePath10.equals("None")) {
                if (buttonImagePath10 != null){
                    if (new File(buttonImagePath10).exists()) {
                        Drawable d = Drawable.createFromPath(buttonImagePath10);
                        keyLayout0.setBackgroundDrawable(d);
                    } else {
                        keyLayout0.setBackgroundResource(R.drawable.cloud_0);
                    }
                }else{
                    keyLayout0.setBackgroundResource(R.drawable.cloud_0);
                }
            } else {
                keyLayout0.setBackgroundResource(R.drawable.cloud_0);
            }

            pinDot1 = (ImageView) rootView.findViewById(R.id.pinDot1);
            pinDot2 = (ImageView) rootView.findViewById(R.id.pinDot2);
            pinDot3 = (ImageView) rootView.findViewById(R.id.pinDot3);
            pinDot4 = (ImageView) rootView.findViewById(R.id.pinDot4);
            pinDot5 = (ImageView) rootView.findViewById(R.id.pinDot5);
            pinDot6 = (ImageView) rootView.findViewById(R.id.pinDot6);

            // Looked up by the same id as deleteButton, so updatePinDots shows that control once a
            // digit is entered and hides it when the count drops to zero.
            hintText = (TextView) rootView.findViewById(R.id.clearText);

            prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String keyCode = prefs.getString("password", "");
            // An empty stored password gives a length of 0, in which case appendDigit accepts no
            // digits.
            passwordLength = keyCode.length();
            // Hides the dots past the password length. A 4-digit password hides dots 5 and 6, and
            // a 5-digit one hides only dot 6.
            if (keyCode.length() < 5) {
                pinDot5.setVisibility(View.GONE);
                pinDot6.setVisibility(View.GONE);
            }
            if (keyCode.length() < 6) {
                pinDot6.setVisibility(View.GONE);
            }
            unlockCount = prefs.getInt("count_unlock", 0);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;
            // The banner is used only on screens of at least 480 by 800 pixels and only after
            // adUnlockThreshold unlocks (100). For example, a count of 99 requests no ad.
            if (width >= 480 && height >= 800) {
                if (unlockCount >= adUnlockThreshold) {
                    // The ad view starts hidden. Load events go to UnlockBannerAdListener.
                    adView = (AdView) rootView.findViewById(R.id.adView);
                    adView.setVisibility(View.GONE);
                    adView.setAdListener(new UnlockBannerAdListener(this));
                    AdRequest adRequest = new AdRequest.Builder()
                            .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                            .addTestDevice("56CE1D2EC476BDD050532C5D84A5D642")
                            .addTestDevice("DFD7C76E58FA6632C633A7FF1622330E")
                            .addTestDevice("A83FF3E2C188E9A930FAAB8ABA061CBD")
                            .build();
                    adView.loadAd(adRequest);
                }
            }
        }
        // Runs outside the shouldShowLock block, so the dialog is attempted even when the activity
        // is finishing for missing permissions. Any failure is ignored.
        dialogHelper = new LockDialogHelper();
        try {
            dialogHelper.showDialog(this);
        } catch (Exception e) {
        }
        // nextInt(30) yields 0 to 29 inclusive.
        randomOffset = new Random().nextInt(30);

    }

    /**
     * Looks up and shows the ten digit hint labels. Any missing view aborts the remaining lookups
     * silently.
     */
    private void showHintLabels() {
        try {
            hintLabel1 = (TextView) rootView.findViewById(R.id.hintText1);
            hintLabel1.setVisibility(View.VISIBLE);
            hintLabel2 = (TextView) rootView.findViewById(R.id.hintText2);
            hintLabel2.setVisibility(View.VISIBLE);
            hintLabel3 = (TextView) rootView.findViewById(R.id.hintText3);
            hintLabel3.setVisibility(View.VISIBLE);
            hintLabel4 = (TextView) rootView.findViewById(R.id.hintText4);
            hintLabel4.setVisibility(View.VISIBLE);
            hintLabel5 = (TextView) rootView.findViewById(R.id.hintText5);
            hintLabel5.setVisibility(View.VISIBLE);
            hintLabel6 = (TextView) rootView.findViewById(R.id.hintText6);
            hintLabel6.setVisibility(View.VISIBLE);
            hintLabel7 = (TextView) rootView.findViewById(R.id.hintText7);
            hintLabel7.setVisibility(View.VISIBLE);
            hintLabel8 = (TextView) rootView.findViewById(R.id.hintText8);
            hintLabel8.setVisibility(View.VISIBLE);
            hintLabel9 = (TextView) rootView.findViewById(R.id.hintText9);
            hintLabel9.setVisibility(View.VISIBLE);
            hintLabel0 = (TextView) rootView.findViewById(R.id.hintText0);
            hintLabel0.setVisibility(View.VISIBLE);
        } catch (Exception ex) {

        }

    }

    /**
     * Mirror of showHintLabels that sets all ten labels to GONE. It is used when the entry returns
     * to zero digits.
     */
    private void hideHintLabels() {
        try {
            hintLabel1 = (TextView) rootView.findViewById(R.id.hintText1);
            hintLabel1.setVisibility(View.GONE);
            hintLabel2 = (TextView) rootView.findViewById(R.id.hintText2);
            hintLabel2.setVisibility(View.GONE);
            hintLabel3 = (TextView) rootView.findViewById(R.id.hintText3);
            hintLabel3.setVisibility(View.GONE);
            hintLabel4 = (TextView) rootView.findViewById(R.id.hintText4);
            hintLabel4.setVisibility(View.GONE);
            hintLabel5 = (TextView) rootView.findViewById(R.id.hintText5);
            hintLabel5.setVisibility(View.GONE);
            hintLabel6 = (TextView) rootView.findViewById(R.id.hintText6);
            hintLabel6.setVisibility(View.GONE);
            hintLabel7 = (TextView) rootView.findViewById(R.id.hintText7);
            hintLabel7.setVisibility(View.GONE);
            hintLabel8 = (TextView) rootView.findViewById(R.id.hintText8);
            hintLabel8.setVisibility(View.GONE);
            hintLabel9 = (TextView) rootView.findViewById(R.id.hintText9);
            hintLabel9.setVisibility(View.GONE);
            hintLabel0 = (TextView) rootView.findViewById(R.id.hintText0);
            hintLabel0.setVisibility(View.GONE);
        } catch (Exception ex) {

        }

    }


    /**
     * The Handler binds to the calling thread's Looper, so this must be called on a thread that
     * has one. The check task runs 80 ms later.
     */
    public final void scheduleCheck() {
        new Handler().postDelayed(checkRunnable, 80);
    }

    /**
     * Increments first and then undoes the increment if it passes passwordLength. For example,
     * with a 4-digit password and 4 digits entered, a fifth press takes the count to 5, sees 5 >
     * 4, restores 4 and drops the digit.
     */
    public final void appendDigit(String digit) {
        digitCount++;
        // The dots are updated before the digit is appended, so both reflect the same count by the
        // time the method returns.
        if (digitCount <= passwordLength) {
            updatePinDots(digitCount);
            passcodeBuilder.append(digit);
        } else {
            // Keeps digitCount equal to passcodeBuilder's length when input is rejected.
            digitCount--;
        }
    }

    /**
     * Fills the first count dots and empties the rest. Counts 1 and 2 leave dots 5 and 6
     * untouched, and counts 1 to 3 also show the hint labels. Any count outside 1 to 6, such as 0
     * after clearing, empties every dot and hides the labels and the clearText view.
     */
    public final void updatePinDots(Integer count) {
        if (count == 1) {
            pinDot1.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot2.setImageResource(R.drawable.round_pin_bg);
            pinDot3.setImageResource(R.drawable.round_pin_bg);
            pinDot4.setImageResource(R.drawable.round_pin_bg);
            hintText.setVisibility(View.VISIBLE);
            showHintLabels();
        } else if (count == 2) {
            pinDot1.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot2.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot3.setImageResource(R.drawable.round_pin_bg);
            pinDot4.setImageResource(R.drawable.round_pin_bg);
            hintText.setVisibility(View.VISIBLE);
            showHintLabels();
        } else if (count == 3) {
            pinDot1.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot2.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot3.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot4.setImageResource(R.drawable.round_pin_bg);
            pinDot5.setImageResource(R.drawable.round_pin_bg);
            pinDot6.setImageResource(R.drawable.round_pin_bg);
            hintText.setVisibility(View.VISIBLE);
            showHintLabels();
        } else if (count == 4) {
            pinDot1.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot2.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot3.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot4.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot5.setImageResource(R.drawable.round_pin_bg);
            pinDot6.setImageResource(R.drawable.round_pin_bg);

            hintText.setVisibility(View.VISIBLE);
        } else if (count == 5) {
            pinDot1.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot2.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot3.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot4.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot5.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot6.setImageResource(R.drawable.round_pin_bg);
            hintText.setVisibility(View.VISIBLE);
        } else if (count == 6) {
            pinDot1.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot2.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot3.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot4.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot5.setImageResource(R.drawable.selected_round_pin_bg);
            pinDot6.setImageResource(R.drawable.selected_round_pin_bg);
            hintText.setVisibility(View.VISIBLE);
        } else {
            // Reached for 0 and for any count above 6 or below 1.
            pinDot1.setImageResource(R.drawable.round_pin_bg);
            pinDot2.setImageResource(R.drawable.round_pin_bg);
            pinDot3.setImageResource(R.drawable.round_pin_bg);
            pinDot4.setImageResource(R.drawable.round_pin_bg);
            pinDot5.setImageResource(R.drawable.round_pin_bg);
            pinDot6.setImageResource(R.drawable.round_pin_bg);
            hintText.setVisibility(View.GONE);
            hideHintLabels();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each time the activity is paused, its task is moved back to the front; the caller needs the
     * REORDER_TASKS permission for this.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ActivityManager am = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        am.moveTaskToFront(getTaskId(), 0);
    }

    /**
     * Tears down in order: it removes the overlay view, dismisses the dialog, stops call-state
     * updates, and then schedules a relaunch.
     */
    @Override
    public void onDestroy() {
        try {
            // The overlay was added through the application's window manager, so it is not removed
            // with the activity and must be removed here.
            if (windowManager != null && rootView != null) {
                windowManager.removeView(rootView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (dialogHelper.dialog != null) {
                dialogHelper.dialog.dismiss();
                dialogHelper.dialog = null;
            }
        } catch (Exception ex) {

        }
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                .listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        // Posted on the main thread 500 ms later. The Handler outlives this activity, so the task
        // runs after destruction completes.
        new Handler().postDelayed(new UnlockRelaunchTask(this), 500);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity's one call-state listener is registered on every resume; registering it
        // again replaces its earlier registration. onDestroy removes it.
        TelephonyManager telephonyManager = (TelephonyManager) this
                .getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    // Swallow the home, back and menu keys while locked
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys; every other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return false;
    }

    // Collapses the status bar panel whenever the lock screen loses focus
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            try {
                // Looks up StatusBarManager by reflection, since it is not public API. If the
                // service or the "collapse" method is absent, the exception is ignored.
                Object statusBarService = getSystemService("statusbar");
                Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
                Method collapse = statusbarManager.getMethod("collapse");
                collapse.setAccessible(true);
                collapse.invoke(statusBarService);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    protected void onNewIntent(Intent newintent) {
        super.onNewIntent(newintent);
    }

    // Accessors used by the listener and runnable classes
    public static SharedPreferences getLockPrefs(UnlockPassCodeActivity unlockPassCodeActivity) {
        return unlockPassCodeActivity.lockPrefs;
    }

    /**
     * Replaces the activity's lock-state preferences and returns the new value.
     */
    public static SharedPreferences setLockPrefs(UnlockPassCodeActivity unlockPassCodeActivity, SharedPreferences lockPrefs) {
        return unlockPassCodeActivity.lockPrefs = lockPrefs;
    }

    /**
     * Reports whether onCreate redirected to the settings screen, or whether markLaunchedLock was
     * called.
     */
    public static boolean isLaunchedLock(UnlockPassCodeActivity activity) {
        return activity.launchedLock;
    }

    /**
     * Current digit count, which equals the length of passcodeBuilder whenever only these methods
     * change both.
     */
    public static int getDigitCount(UnlockPassCodeActivity activity) {
        return activity.digitCount;
    }

    /**
     * Post-decrement: it returns the old value. For example, a count of 3 returns 3 and leaves 2.
     */
    public static int decrementDigitCount(UnlockPassCodeActivity activity) {
        return activity.digitCount--;
    }

    /**
     * Sets the count to zero and returns zero, whatever the second argument is.
     */
    public static int resetDigitCount(UnlockPassCodeActivity activity, int digitCount) {
        activity.digitCount = 0;
        return 0;
    }

    /**
     * Gives helper classes the live builder, so edits they make are seen by appendDigit.
     */
    public static StringBuilder getPasscodeBuilder(UnlockPassCodeActivity activity) {
        return activity.passcodeBuilder;
    }

    /**
     * Swaps in a new builder, for example an empty one when the entry is cleared, and returns it.
     */
    public static StringBuilder setPasscodeBuilder(UnlockPassCodeActivity activity, StringBuilder passcodeBuilder) {
        return activity.passcodeBuilder = passcodeBuilder;
    }

    /**
     * Sets launchedLock to true and returns true, whatever the second argument is.
     */
    public static boolean markLaunchedLock(UnlockPassCodeActivity activity, boolean launchedLock) {
        activity.launchedLock = true;
        return true;
    }
}
