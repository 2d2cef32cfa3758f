/*
 * The image keypad lock. onCreate writes current_state "lock" to the shared lock file, takes the
 * stored password's length and wires ten digit keys plus a backspace whose long press clears. The
 * listener classes drive the entry through appendDigit, checkEntry and the static accessors. A
 * correct full-length entry writes "unlock", clears incomming_state and finishes; a wrong one
 * shakes and clears. A call-state listener is registered in onResume and removed in onDestroy.
 */
package com.dorvetor.photokeypadlockscreen.passcode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dorvetor.photokeypadlockscreen.R;

import unnamed.CallStateFinishIMGListener;
import unnamed.UnlockPasscodeIMGBackspaceListener;
import unnamed.UnlockPasscodeIMGClearListener;
import unnamed.UnlockPasscodeIMGKey0Listener;
import unnamed.UnlockPasscodeIMGKey1Listener;
import unnamed.UnlockPasscodeIMGKey2Listener;
import unnamed.UnlockPasscodeIMGKey3Listener;
import unnamed.UnlockPasscodeIMGKey4Listener;
import unnamed.UnlockPasscodeIMGKey5Listener;
import unnamed.UnlockPasscodeIMGKey6Listener;
import unnamed.UnlockPasscodeIMGKey7Listener;
import unnamed.UnlockPasscodeIMGKey8Listener;
import unnamed.UnlockPasscodeIMGKey9Listener;

/**
 * Lock screen with the ten keypad images as keys. The entered digits show in passwordField; once
 * as many digits as the stored password has are entered, they are checked against it.
 */
public class UnlockPassCodeIMGActivity extends Activity {

    public static String PREFS_NAME = "MY_PREFS";
    private static String SERVICE_PREFS_NAME = "com.securesolution.app.lockscreen_preferences";
    /**
     * prefs holds the password. lockPrefs is the lock state file that ReceiverUnLockScreen and the
     * settings screen also use.
     */
    public SharedPreferences prefs;
    public SharedPreferences lockPrefs;
    private StringBuilder enteredPassCode;
    /**
     * appendDigit and checkEntry change this together with enteredPassCode. The static accessors
     * let listeners lower or reset it.
     */
    private int enteredCount;
    /**
     * Read once in onCreate, whereas checkEntry reads the password text again on each full entry.
     */
    private int passwordLength;
    private EditTextNoKeyBoard passwordField;
    private TextView backspaceText;
    private CallStateFinishIMGListener phoneListener = new CallStateFinishIMGListener(this);

    @Override
    protected void onCreate(Bundle icicle) {
        // requestWindowFeature has to come before any content is set, so it runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(icicle);
        setContentView(R.layout.activity_unlock_passcode_img);

        lockPrefs = getSharedPreferences(SERVICE_PREFS_NAME, Context.MODE_PRIVATE);
        Editor lockEdit = lockPrefs.edit();
        // commit writes synchronously, so the lock state is on disk before the keypad is shown.
        lockEdit.putString("current_state", "lock");
        lockEdit.commit();

        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // With no stored password the length is 0. appendDigit then drops every digit, and
        // checkEntry never compares.
        passwordLength = prefs.getString("password", "").length();
        enteredPassCode = new StringBuilder();

        passwordField = (EditTextNoKeyBoard) findViewById(R.id.img_passcode_field);

        findViewById(R.id.img_key0).setOnClickListener(new UnlockPasscodeIMGKey0Listener(this));
        findViewById(R.id.img_key1).setOnClickListener(new UnlockPasscodeIMGKey1Listener(this));
        findViewById(R.id.img_key2).setOnClickListener(new UnlockPasscodeIMGKey2Listener(this));
        findViewById(R.id.img_key3).setOnClickListener(new UnlockPasscodeIMGKey3Listener(this));
        findViewById(R.id.img_key4).setOnClickListener(new UnlockPasscodeIMGKey4Listener(this));
        findViewById(R.id.img_key5).setOnClickListener(new UnlockPasscodeIMGKey5Listener(this));
        findViewById(R.id.img_key6).setOnClickListener(new UnlockPasscodeIMGKey6Listener(this));
        findViewById(R.id.img_key7).setOnClickListener(new UnlockPasscodeIMGKey7Listener(this));
        findViewById(R.id.img_key8).setOnClickListener(new UnlockPasscodeIMGKey8Listener(this));
        findViewById(R.id.img_key9).setOnClickListener(new UnlockPasscodeIMGKey9Listener(this));

        backspaceText = (TextView) findViewById(R.id.img_backspace);
        backspaceText.setOnClickListener(new UnlockPasscodeIMGBackspaceListener(this));
        backspaceText.setOnLongClickListener(new UnlockPasscodeIMGClearListener(this));
    }

    /**
     * Digits beyond the stored password's length are dropped.
     */
    public final void appendDigit(String digit) {
        // With a stored password "1234", a fifth tap is dropped and the entry stays four digits.
        if (enteredCount < passwordLength) {
            enteredCount++;
            enteredPassCode.append(digit);
        }
    }

    /**
     * Shows the entry. Once it is as long as the password, a match unlocks and closes the lock;
     * a mismatch shakes the field and clears the entry.
     */
    public final void checkEntry() {
        passwordField.setText(enteredPassCode.toString());
        // Trace with "1234": an entry of "12" is only displayed, "1234" unlocks, and "1243" shakes
        // and clears.
        if (passwordLength > 0 && enteredPassCode.length() == passwordLength) {
            if (enteredPassCode.toString().equals(prefs.getString("password", ""))) {
                Editor lockEdit = lockPrefs.edit();
                lockEdit.putString("current_state", "unlock");
                // Clearing incomming_state lets ReceiverUnLockScreen open the lock again on the
                // next screen off.
                lockEdit.putBoolean("incomming_state", false);
                lockEdit.commit();
                finish();
            } else {
                Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                passwordField.startAnimation(shake);
                // The text and the count are reset together, so the next attempt starts from
                // empty.
                enteredPassCode.setLength(0);
                enteredCount = 0;
                passwordField.setText("");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TelephonyManager telephonyManager = (TelephonyManager) this
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Call-state changes go to CallStateFinishIMGListener while this screen exists.
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onDestroy() {
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                .listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    // Swallow the back and menu keys while locked
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys return false without calling super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return false;
    }

    // Accessors used by the listener classes
    public static StringBuilder getEnteredPassCode(UnlockPassCodeIMGActivity activity) {
        return activity.enteredPassCode;
    }

    public static StringBuilder setEnteredPassCode(UnlockPassCodeIMGActivity activity, StringBuilder enteredPassCode) {
        return activity.enteredPassCode = enteredPassCode;
    }

    public static int decrementEnteredCount(UnlockPassCodeIMGActivity activity) {
        // Returns the count from before the decrement, as post-decrement does.
        return activity.enteredCount--;
    }

    public static int resetEnteredCount(UnlockPassCodeIMGActivity activity, int enteredCount) {
        // Sets the count to 0 whatever the second argument is, and returns 0.
        activity.enteredCount = 0;
        return 0;
    }

    public static EditTextNoKeyBoard getPasswordField(UnlockPassCodeIMGActivity activity) {
        return activity.passwordField;
    }
}
