/*
 * Shows a ten-key keypad whose keys may carry user-chosen background images, and collects the
 * digits the user taps while lighting up to six indicator dots. onCreate reads the colon-separated
 * key image paths and the stored password from the "MY_PREFS" preferences, then shows one dot per
 * stored character, up to six. Each keypress adds a digit through appendDigit, which accepts it
 * only while the count stays within the stored password's length, and then redraws the dots
 * through updateDots. The digit count and the entered text are shared with the imported listener
 * and task objects through public fields and static accessors. Checking the entry is left to
 * checkRunnable, which scheduleCheck posts after a short delay.
 */
package com.dorvetor.photokeypadlockscreen.passcode;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvetor.photokeypadlockscreen.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.OldPassCodeDigit1Listener;
import unnamed.OldPassCodeDigit0Listener;
import unnamed.OldPassCodeDeleteListener;
import unnamed.OldPassCodeCancelListener;
import unnamed.OldPassCodeClearListener;
import unnamed.AutoLockTask;
import unnamed.ClearPasscodeTask;
import unnamed.OldPasscodeCheckTask;
import unnamed.OldPassCodeDigit2Listener;
import unnamed.OldPassCodeDigit3Listener;
import unnamed.OldPassCodeDigit4Listener;
import unnamed.OldPassCodeDigit5Listener;
import unnamed.OldPassCodeDigit6Listener;
import unnamed.OldPassCodeDigit7Listener;
import unnamed.OldPassCodeDigit8Listener;
import unnamed.OldPassCodeDigit9Listener;

public class OldPassCodeActivity extends Activity {
    /**
     * Digits accepted so far. onCreate creates it empty and only appendDigit adds to it, so its
     * length matches digitCount; setEnteredPassword can swap in another builder.
     */
    public StringBuilder enteredPassword;
    /**
     * Handle to the "MY_PREFS" store. It is fetched again in onCreate and in every appendDigit
     * call, so a password saved elsewhere is seen at the next keypress.
     */
    public SharedPreferences prefs;
    public SharedPreferences unlockTimePrefs;
    public DevicePolicyManager devicePolicyManager;
    public ComponentName adminComponent;
    private ImageView passDot1;
    private ImageView passDot2;
    private ImageView passDot3;
    private ImageView passDot4;
    private ImageView passDot5;
    private ImageView passDot6;
    private TextView statusText;
    private TextView resetText;
    private TextView titleText;
    /**
     * Number of digits accepted. appendDigit raises it, and it can be lowered or zeroed from
     * outside through decrementDigitCount and resetDigitCount.
     */
    private int digitCount;
    private int maxDigits = 6;
    private int attemptCount = 0;
    private RelativeLayout slotLayout1;
    private RelativeLayout slotLayout2;
    private RelativeLayout slotLayout3;
    private RelativeLayout slotLayout4;
    private RelativeLayout slotLayout5;
    private RelativeLayout slotLayout6;
    private RelativeLayout slotLayout7;
    private RelativeLayout slotLayout8;
    private RelativeLayout slotLayout9;
    private RelativeLayout slotLayout10;
    private TextView deleteText;
    /**
     * Name of the preferences file that holds both "password" and "list_image_btns_new". It is
     * public static, so other classes can open the same store.
     */
    public static String PREFS_NAME = "MY_PREFS";
    private int passwordLength;
    private String imageButtonConfig;

    public boolean adminActive = false;
    public int timeoutSeconds = 60;
    public int delaySeconds = 30;
    private int[] indicatorColors =
            {Color.BLUE, Color.RED, Color.GREEN, Color.CYAN};
    /**
     * "None" marks a key with no custom image; onCreate then gives that key its bundled drawable.
     */
    private String imagePath1 = "None";
    private String imagePath2 = "None";
    private String imagePath3 = "None";
    private String imagePath4 = "None";
    private String imagePath5 = "None";
    private String imagePath6 = "None";
    private String imagePath7 = "None";
    private String imagePath8 = "None";
    private String imagePath9 = "None";
    private String imagePath10 = "None";
    private String imagePath11 = "None";
    private String imagePath12 = "None";
    private String imagePath13 = "None";
    private String imagePath14 = "None";
    private String imagePath15 = "None";
    private String imagePath16 = "None";
    private String imagePath17 = "None";
    private String imagePath18 = "None";
    private String imagePath19 = "None";
    private String imagePath20 = "None";

    /**
     * Sets the activity's digitCount to 0 and returns 0 whatever value is passed. As a static
     * method taking the activity, it lets code outside this class change the private count.
     */
    public static int resetDigitCount(OldPassCodeActivity activity, int value) {
        activity.digitCount = 0;
        return 0;
    }

    /**
     * Static access to the entered digits for code outside the activity. It returns the live
     * builder, so changes made through it show up here.
     */
    public static StringBuilder getEnteredPassword(OldPassCodeActivity activity) {
        return activity.enteredPassword;
    }

    public static StringBuilder setEnteredPassword(OldPassCodeActivity activity, StringBuilder password) {
        activity.enteredPassword = password;
        return password;
    }

    /**
     * Post-decrement, so it returns the count before lowering it: a count of 3 returns 3 and
     * leaves 2 in the field.
     */
    public static int decrementDigitCount(OldPassCodeActivity activity) {
        return activity.digitCount--;
    }

    public static int getDigitCount(OldPassCodeActivity activity) {
        return activity.digitCount;
    }

    /**
     * Field initializers run before onCreate, so these three tasks receive this activity before
     * any of its views have been looked up.
     */
    private Runnable lockRunnable = new AutoLockTask(this);

    public Runnable resetRunnable = new ClearPasscodeTask(this);
    
    private Runnable checkRunnable = new OldPasscodeCheckTask(this);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. Otherwise findViewById returns null
        // and the following setOnClickListener or setter call throws.
        setContentView(R.layout.activity_old_passcode);
        this.titleText = ((TextView) findViewById(R.id.title_text));
        this.titleText.setText(R.string.enter_old_passcode);
        this.enteredPassword = new StringBuilder();

        this.slotLayout1 = ((RelativeLayout) findViewById(R.id.key_layout_1));
        this.slotLayout1.setOnClickListener(new OldPassCodeDigit1Listener(this));
        
        this.slotLayout2 = ((RelativeLayout) findViewById(R.id.key_layout_2));
        this.slotLayout2.setOnClickListener(new OldPassCodeDigit2Listener(this));

        this.slotLayout3 = ((RelativeLayout) findViewById(R.id.key_layout_3));
        this.slotLayout3.setOnClickListener(new OldPassCodeDigit3Listener(this));
        
        this.slotLayout4 = ((RelativeLayout) findViewById(R.id.key_layout_4));
        this.slotLayout4.setOnClickListener(new OldPassCodeDigit4Listener(this));
        
        this.slotLayout5 = ((RelativeLayout) findViewById(R.id.key_layout_5));
        this.slotLayout5.setOnClickListener(new OldPassCodeDigit5Listener(this));
        
        this.slotLayout6 = ((RelativeLayout) findViewById(R.id.key_layout_6));
        this.slotLayout6.setOnClickListener(new OldPassCodeDigit6Listener(this));
        
        this.slotLayout7 = ((RelativeLayout) findViewById(R.id.key_layout_7));
        this.slotLayout7.setOnClickListener(new OldPassCodeDigit7Listener(this));
        
        this.slotLayout8 = ((RelativeLayout) findViewById(R.id.key_layout_8));
        this.slotLayout8.setOnClickListener(new OldPassCodeDigit8Listener(this));
        
        this.slotLayout9 = ((RelativeLayout) findViewById(R.id.key_layout_9));
        this.slotLayout9.setOnClickListener(new OldPassCodeDigit9Listener(this));
        
        this.slotLayout10 = ((RelativeLayout) findViewById(R.id.key_layout_10));
        // The tenth slot is the zero key. It gets the digit-0 listener here and falls back to img0
        // further down.
        this.slotLayout10.setOnClickListener(new OldPassCodeDigit0Listener(this));
        
        this.deleteText = ((TextView) findViewById(R.id.clearText));
        this.deleteText.setOnClickListener(new OldPassCodeDeleteListener(this));
        
        this.resetText = ((TextView) findViewById(R.id.reset_text));
        this.resetText.setOnClickListener(new OldPassCodeCancelListener(this));
        
        // The delete text has two handlers: a short click goes to the delete listener, and a long
        // press goes to a separate clear listener.
        this.deleteText.setOnLongClickListener(new OldPassCodeClearListener(this));

        this.prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The saved value is a list of file paths joined by ":". With no saved value, the empty
        // default splits into a one-element array, so the length check below fails and every key
        // keeps "None".
        imageButtonConfig = prefs.getString("list_image_btns_new", "");
        String[] arrayOfImageButtons = imageButtonConfig.split(":");
        // At least ten entries are needed. For example, "a:b:c:d:e:f:g:h:i:j:k" fills imagePath1
        // through imagePath10 with "a" to "j" and ignores "k"; a list of nine leaves all ten paths
        // at "None".
        if (arrayOfImageButtons.length > 9) {
            imagePath1 = arrayOfImageButtons[0];
            imagePath2 = arrayOfImageButtons[1];
            imagePath3 = arrayOfImageButtons[2];
            imagePath4 = arrayOfImageButtons[3];
            imagePath5 = arrayOfImageButtons[4];
            imagePath6 = arrayOfImageButtons[5];
            imagePath7 = arrayOfImageButtons[6];
            imagePath8 = arrayOfImageButtons[7];
            imagePath9 = arrayOfImageButtons[8];
            imagePath10 = arrayOfImageButtons[9];
        }
        
        // A key shows the custom image only when its path is not "None" and the file exists on
        // disk. In every other case it uses the bundled drawable for that digit. createFromPath
        // decodes the file again each time the activity is created.
        if ((!imagePath1.equals("None")) && (imagePath1 != null)) {
            File file = new File(imagePath1);
            if (file.exists()) {
                Drawable bkImage = Drawable.createFromPath(imagePath1);
                slotLayout1.setBackgroundDrawable(bkImage);
            } else {
                slotLayout1.setBackgroundResource(R.drawable.img1);
            }
        } else {
            slotLayout1.setBackgroundResource(R.drawable.img1);
        }
        
        
        if ((!imagePath2.equals("None")) && (imagePath2 != null)) {
            File file = new File(imagePath2);
            if (file.exists()) {
                Drawable bkImage = Drawable.createFromPath(imagePath2);
                slotLayout2.setBackgroundDrawable(bkImage);
            } else {
                slotLayout2.setBackgroundResource(R.drawable.img2);
            }
        } else {
            slotLayout2.setBackgroundResource(R.drawable.img2);
        }
        
        if ((!imagePath3.equals("None")) && (imagePath3 != null)) {
            File file = new File(imagePath3);
            if (file.exists()) {
                Drawable bkImage = Drawable.createFromPath(imagePath3);
                slotLayout3.setBackgroundDrawable(bkImage);
            } else {
                slotLayout3.setBackgroundResource(R.drawable.img3);
            }
        } else {
            slotLayout3.setBackgroundResource(R.drawable.img3);
        }
        
        if ((!imagePath4.equals("None")) && (imagePath4 != null)) {
            File file = new File(imagePath4);
            if (file.exists()) {
                Drawable bkImage = Drawable.createFromPath(imagePath4);
                slotLayout4.setBackgroundDrawable(bkImage);
            } else {
                slotLayout4.setBackgroundResource(R.drawable.img4);
            }
        } else {
            slotLayout4.setBackgroundResource(R.drawable.img4);
        }
        
        if ((!imagePath5.equals("None")) && (imagePath5 != null)) {
            File file = new File(imagePath5);
            if (file.exists()) {
                Drawable bkImage = Drawable.createFromPath(imagePath5);
                slotLayout5.setBackgroundDrawable(bkImage);
            } else {
                slotLayout5.setBackgroundResource(R.drawable.img5);
            }
        } else {
            slotLayout5.setBackgroundResource(R.drawable.img5);
        }
        
        if ((!imagePath6.equals("None")) && (imagePath6 != null)) {
            File file = new File(imagePath6);
            if (file.exists()) {
                Drawable bkImage = Drawable.createFromPath(imagePath6);
                slotLayout6.setBackgroundDrawable(bkImage);
            } else {
                slotLayout6.setBackgroundResource(R.drawable.img6);
            }
        } else {
            slotLayout6.setBackgroundResource(R.drawable.img6);
        }
        
        if ((!imagePath7.equals("None")) && (imagePath7 != null)) {
        	// Debug tags for key 7: "1" means a path was set, "2" the file was found, "3" the file
        	// was missing and the default was used, "4" there was no custom path.
        	Log.d("img_btn7", "1");
            File file = new File(imagePath7);
            
            if (file.exists()) {
            	Log.d("img_btn7", "2");
                Drawable bkImage = Drawable.createFromPath(imagePath7);
                slotLayout7.setBackgroundDrawable(bkImage);
            } else {
            	Log.d("img_btn7", "3");
                slotLayout7.setBackgroundResource(R.drawable.img7);
            }
        } else {
        	Log.d("img_btn7", "4");
            slotLayout7.setBackgroundResource(R.drawable.img7);
        }
        
        if ((!imagePath8.equals("None")) && (imagePath8 != null)) {
            File file = new File(imagePath8);
            if (file.exists()) {
                Drawable bkImage = Drawable.createFromPath(imagePath8);
                slotLayout8.setBackgroundDrawable(bkImage);
            } else {
                slotLayout8.setBackgroundResource(R.drawable.img8);
            }
        } else {
            slotLayout8.setBackgroundResource(R.drawable.img8);
        }
        
        if ((!imagePath9.equals("None")) && (imagePath9 != null)) {
            File file = new File(imagePath9);
            if (file.exists()) {
                Drawable bkImage = Drawable.createFromPath(imagePath9);
                slotLayout9.setBackgroundDrawable(bkImage);
            } else {
                slotLayout9.setBackgroundResource(R.drawable.img9);
            }
        } else {
            slotLayout9.setBackgroundResource(R.drawable.img9);
        }
        
        if ((!imagePath10.equals("None")) && (imagePath10 != null)) {
            File file = new File(imagePath10);
            if (file.exists()) {
                Drawable bkImage = Drawable.createFromPath(imagePath10);
                slotLayout10.setBackgroundDrawable(bkImage);
            } else {
                slotLayout10.setBackgroundResource(R.drawable.img0);
            }
        } else {
            slotLayout10.setBackgroundResource(R.drawable.img0);
        }
        
        this.passDot1 = ((ImageView)findViewById(R.id.dot_image_1));
        this.passDot2 = ((ImageView)findViewById(R.id.dot_image_2));
        this.passDot3 = ((ImageView)findViewById(R.id.dot_image_3));
        this.passDot4 = ((ImageView)findViewById(R.id.dot_image_4));
        this.passDot5 = ((ImageView)findViewById(R.id.dot_image_5));
        this.passDot6 = ((ImageView)findViewById(R.id.dot_image_6));
        // Uses the same id as deleteText, so the visibility changes made by updateDots on
        // statusText act on the delete control.
        this.statusText = ((TextView)findViewById(R.id.clearText));

        // Bắt đầu hàm mật khẩu
        List<ImageView> arrayOfImageView = new ArrayList<ImageView>();
        arrayOfImageView.add(this.passDot1);
        arrayOfImageView.add(this.passDot2);
        arrayOfImageView.add(this.passDot3);
        arrayOfImageView.add(this.passDot4);
        arrayOfImageView.add(this.passDot5);
        arrayOfImageView.add(this.passDot6);
        this.prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The stored password is read only for its length here. The length is capped at 6 because
        // the layout has just six dots.
        String str = this.prefs.getString("password", "");
        this.passwordLength = str.length();
        if (this.passwordLength > 6) {
            this.passwordLength = 6;
        } else {
            this.passwordLength = str.length();
        }
        int i = 0;

        // Makes one dot visible per stored character. For "1234", dots 1 to 4 become visible and
        // dots 5 and 6 keep the visibility set in the layout. An empty password makes none
        // visible.
        while (i < this.passwordLength) {
            arrayOfImageView.get(i).setVisibility(View.VISIBLE);
            i += 1;
        }
    }

	/**
	 * Runs checkRunnable 80 ms later on the calling thread's Looper. The no-argument Handler
	 * constructor needs a Looper on the current thread, so this must be called from the UI thread.
	 */
	public final void scheduleCheck() {
        new Handler().postDelayed(this.checkRunnable, 80L);
    }

    /**
     * Counts first, then compares with the stored password's length, which is read again on each
     * call. With a stored "1234" and four digits already entered, a fifth tap raises the count to
     * 5, finds 5 > 4, puts the count back to 4 and drops the digit.
     */
    public final void appendDigit(String digit) {
        this.digitCount = (1 + this.digitCount);
        this.prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String str = this.prefs.getString("password", "");
        if (this.digitCount <= str.length()) {
            // The dots are redrawn with the new count before the digit is appended. Both happen
            // only inside the accepted branch, so a rejected tap changes neither.
            updateDots(this.digitCount);
            this.enteredPassword.append(digit);
        } else {
            this.digitCount = (this.digitCount - 1);
        }
    }

	/**
	 * Fills the first count dots with the filled icon and the rest with the empty background.
	 * Counts 1 to 4 also show statusText and hide resetText. Counts 5 and 6 leave those two views
	 * as the earlier counts set them. Any other value, including 0, empties all six dots, hides
	 * statusText and shows resetText.
	 */
	public final void updateDots(Integer count) {
        if (count.intValue() == 1) {
            this.passDot1.setImageResource(R.drawable.passcode_icon);
            this.passDot2.setImageResource(R.drawable.passcode_background);
            this.passDot3.setImageResource(R.drawable.passcode_background);
            this.passDot4.setImageResource(R.drawable.passcode_background);
            this.passDot5.setImageResource(R.drawable.passcode_background);
            this.passDot6.setImageResource(R.drawable.passcode_background);
            this.statusText.setVisibility(View.VISIBLE);
            this.resetText.setVisibility(View.GONE);
        } else if (count.intValue() == 2) {
            this.passDot1.setImageResource(R.drawable.passcode_icon);
            this.passDot2.setImageResource(R.drawable.passcode_icon);
            this.passDot3.setImageResource(R.drawable.passcode_background);
            this.passDot4.setImageResource(R.drawable.passcode_background);
            this.passDot5.setImageResource(R.drawable.passcode_background);
            this.passDot6.setImageResource(R.drawable.passcode_background);
            this.statusText.setVisibility(View.VISIBLE);
            this.resetText.setVisibility(View.GONE);
        } else if (count.intValue() == 3) {
            this.passDot1.setImageResource(R.drawable.passcode_icon);
            this.passDot2.setImageResource(R.drawable.passcode_icon);
            this.passDot3.setImageResource(R.drawable.passcode_icon);
            this.passDot4.setImageResource(R.drawable.passcode_background);
            this.passDot5.setImageResource(R.drawable.passcode_background);
            this.passDot6.setImageResource(R.drawable.passcode_background);
            this.statusText.setVisibility(View.VISIBLE);
            this.resetText.setVisibility(View.GONE);
        } else if (count.intValue() == 4) {
            this.passDot1.setImageResource(R.drawable.passcode_icon);
            this.passDot2.setImageResource(R.drawable.passcode_icon);
            this.passDot3.setImageResource(R.drawable.passcode_icon);
            this.passDot4.setImageResource(R.drawable.passcode_icon);
            this.passDot5.setImageResource(R.drawable.passcode_background);
            this.passDot6.setImageResource(R.drawable.passcode_background);
            this.statusText.setVisibility(View.VISIBLE);
            this.resetText.setVisibility(View.GONE);
        } else if (count.intValue() == 5) {
            this.passDot1.setImageResource(R.drawable.passcode_icon);
            this.passDot2.setImageResource(R.drawable.passcode_icon);
            this.passDot3.setImageResource(R.drawable.passcode_icon);
            this.passDot4.setImageResource(R.drawable.passcode_icon);
            this.passDot5.setImageResource(R.drawable.passcode_icon);
            this.passDot6.setImageResource(R.drawable.passcode_background);
        } else if (count.intValue() == 6) {
            this.passDot1.setImageResource(R.drawable.passcode_icon);
            this.passDot2.setImageResource(R.drawable.passcode_icon);
            this.passDot3.setImageResource(R.drawable.passcode_icon);
            this.passDot4.setImageResource(R.drawable.passcode_icon);
            this.passDot5.setImageResource(R.drawable.passcode_icon);
            this.passDot6.setImageResource(R.drawable.passcode_icon);
        } else {
            this.passDot1.setImageResource(R.drawable.passcode_background);
            this.passDot2.setImageResource(R.drawable.passcode_background);
            this.passDot3.setImageResource(R.drawable.passcode_background);
            this.passDot4.setImageResource(R.drawable.passcode_background);
            this.passDot5.setImageResource(R.drawable.passcode_background);
            this.passDot6.setImageResource(R.drawable.passcode_background);
            this.statusText.setVisibility(View.GONE);
            this.resetText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning false means no options menu is shown for this activity.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;

    }

    /**
     * Returning false here also keeps the menu from being displayed when it would be prepared.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Calls finish after the default back handling, so pressing back ends this entry screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    protected void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

}
