/*
 * This is the second step of setting a passcode: the user re-enters the code received in the
 * new_password extra on a keypad of ten image keys. Outside listener and runnable classes, each
 * given this activity, handle the keys, delete, clear, cancel and ad events. addDigit appends
 * digits to inputBuilder, updateDots shows progress, and scheduleCheck runs the verify runnable
 * after a short delay. Key backgrounds come from a colon-separated path list in MY_PREFS and fall
 * back to bundled images. Static accessors give the outside classes the private input count and
 * buffer.
 */
package com.dorvetor.photokeypadlockscreen.passcode;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmPasscodeDigit1Listener;
import unnamed.ConfirmPasscodeDigit0Listener;
import unnamed.ConfirmPasscodeDeleteListener;
import unnamed.ConfirmPasscodeCancelListener;
import unnamed.ConfirmPasscodeClearListener;
import unnamed.ConfirmPasscodeLockRunnable;
import unnamed.ConfirmPasscodeResetRunnable;
import unnamed.ConfirmPasscodeVerifyRunnable;
import unnamed.ConfirmPasscodeAdListener;
import unnamed.ConfirmPasscodeDigit2Listener;
import unnamed.ConfirmPasscodeDigit3Listener;
import unnamed.ConfirmPasscodeDigit4Listener;
import unnamed.ConfirmPasscodeDigit5Listener;
import unnamed.ConfirmPasscodeDigit6Listener;
import unnamed.ConfirmPasscodeDigit7Listener;
import unnamed.ConfirmPasscodeDigit8Listener;
import unnamed.ConfirmPasscodeDigit9Listener;

public class ConfirmPasscodeActivity extends Activity{
	/**
	 * This is public so classes given this activity can reach the ad.
	 */
	public InterstitialAd interstitialAd;
	public static String PREFS_NAME = "MY_PREFS";
	public static String SERVICE_PREFS_NAME = "com.securesolution.app.lockscreen_preferences";

	/**
	 * There are six progress dots, which caps the passcode length this screen can show.
	 */
	private ImageView dotImage1, dotImage2, dotImage3, dotImage4, dotImage5, dotImage6;
	/**
	 * keyLayout1 to keyLayout9 get the Digit1 to Digit9 listeners, and keyLayout10 gets the Digit0
	 * listener. Each key shows an image background.
	 */
	private RelativeLayout keyLayout1, keyLayout2, keyLayout3, keyLayout4, keyLayout5, keyLayout6, keyLayout7, keyLayout8, keyLayout9, keyLayout10;
	private TextView titleText,hintText, helpText, resetText;
	public String password;

	/**
	 * enteredCount starts at 0 as a field default, and addDigit never pushes it above
	 * password.length().
	 */
	private int enteredCount, failCount = 0;
	public boolean adminActive = false;
	public int timeoutSeconds = 60;
	public int delaySeconds = 30;
	private int[] dotColors = {Color.BLUE, Color.RED, Color.GREEN, Color.CYAN};
	/**
	 * Holds the digits typed so far, in order. The static accessors let outside classes read or
	 * replace it.
	 */
	public StringBuilder inputBuilder;
	public SharedPreferences prefs;
	public SharedPreferences unlockTimePrefs;
	public DevicePolicyManager devicePolicyManager;
	public ComponentName adminComponent;
	/**
	 * The raw colon-separated path list, read from MY_PREFS in onCreate.
	 */
	private String savedImagePaths ;

	/**
	 * "None" marks a key without a custom image. Only imagePath1 to imagePath10 are filled from
	 * preferences and read in onCreate.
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

	public static StringBuilder getInputBuilder(ConfirmPasscodeActivity a)
    {
    	return a.inputBuilder;
    }
   
    /**
     * This replaces the buffer without touching enteredCount, so code that resets the input must
     * also reset the count.
     */
    public static StringBuilder setInputBuilder(ConfirmPasscodeActivity a,StringBuilder tmp)
    {
    	a.inputBuilder = tmp;
    	return a.inputBuilder;
    }
	
    /**
     * Requests a fresh ad into the given instance. The activity argument is not read.
     */
    public static void reloadAd(ConfirmPasscodeActivity a, InterstitialAd interstitialAd)
	{
		loadAdRequest(interstitialAd);

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must define every view looked up below. findViewById returns null for a
		// missing id, and the next call on that view would throw.
		setContentView(R.layout.activity_confirm_passcode);

		// The new passcode from the first step. It must be present and at most six characters
		// long, because its length decides how many dots are revealed at the end of onCreate.
		password = getIntent().getStringExtra("new_password");
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		loadAdRequest(interstitialAd);
		interstitialAd.setAdListener(new ConfirmPasscodeAdListener(this));
		inputBuilder = new StringBuilder();
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(R.string.confirm_passcode);
		
		keyLayout1 = (RelativeLayout) findViewById(R.id.key_layout_1);
		// Each key listener is built with this activity, giving it access to addDigit and the
		// public state.
		keyLayout1.setOnClickListener(new ConfirmPasscodeDigit1Listener(this));
		 

		keyLayout2 = (RelativeLayout) findViewById(R.id.key_layout_2);
		keyLayout2.setOnClickListener(new ConfirmPasscodeDigit2Listener(this));
		
		keyLayout3 = (RelativeLayout) findViewById(R.id.key_layout_3);
		keyLayout3.setOnClickListener(new ConfirmPasscodeDigit3Listener(this));
		

		keyLayout4 = (RelativeLayout) findViewById(R.id.key_layout_4);
		keyLayout4.setOnClickListener(new ConfirmPasscodeDigit4Listener(this));
		

		keyLayout5 = (RelativeLayout) findViewById(R.id.key_layout_5);
		keyLayout5.setOnClickListener(new ConfirmPasscodeDigit5Listener(this));
		

		keyLayout6 = (RelativeLayout) findViewById(R.id.key_layout_6);
		keyLayout6.setOnClickListener(new ConfirmPasscodeDigit6Listener(this));
		

		keyLayout7 = (RelativeLayout) findViewById(R.id.key_layout_7);
		keyLayout7.setOnClickListener(new ConfirmPasscodeDigit7Listener(this));
		

		keyLayout8 = (RelativeLayout) findViewById(R.id.key_layout_8);
		keyLayout8.setOnClickListener(new ConfirmPasscodeDigit8Listener(this));
		

		keyLayout9 = (RelativeLayout) findViewById(R.id.key_layout_9);
		keyLayout9.setOnClickListener(new ConfirmPasscodeDigit9Listener(this));
		

		keyLayout10 = (RelativeLayout) findViewById(R.id.key_layout_10);
		// The tenth key enters 0.
		keyLayout10.setOnClickListener(new ConfirmPasscodeDigit0Listener(this));
			
		helpText = (TextView) findViewById(R.id.help_text);
		// help_text has three roles: a tap goes to the delete listener, a long press goes to the
		// clear listener, and updateDots shows or hides it as hintText.
		helpText.setOnClickListener(new ConfirmPasscodeDeleteListener(this));

		resetText = (TextView) findViewById(R.id.reset_text);
		// updateDots hides reset_text for counts 1 to 4 and shows it for any count outside 1 to 6.
		resetText.setOnClickListener(new ConfirmPasscodeCancelListener(this));
		
		helpText.setOnLongClickListener(new ConfirmPasscodeClearListener(this));

		// MY_PREFS, in private mode, is the store that holds the key image list.
		prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		 // list_image_btns_new holds all key image paths in one colon-separated string. A missing or
		 // empty value splits into a single element, so every key keeps its default background.
		 savedImagePaths = prefs.getString("list_image_btns_new","");

		// Custom images are used only when the list has at least ten entries. Entries 0 to 8 go to
		// keys 1 to 9, entry 9 goes to key 0, and any further entries are ignored. split drops
		// trailing empty strings, so "a:b:c", or nine paths followed by ":", leaves every key on
		// its default.
		String[] listPathResult = savedImagePaths.split(":");
		if(listPathResult.length  > 9)
		{
			imagePath1 = listPathResult[0];
			imagePath2 = listPathResult[1];
			imagePath3 = listPathResult[2];
			imagePath4 = listPathResult[3];
			imagePath5 = listPathResult[4];
			imagePath6 = listPathResult[5];
			imagePath7 = listPathResult[6];
			imagePath8 = listPathResult[7];
			imagePath9 = listPathResult[8];
			imagePath10 = listPathResult[9];
		}
		// Every key follows the same rule: a path other than "None" whose file exists becomes the
		// background, and otherwise the key gets its bundled img drawable.
		if(! imagePath1.equals("None"))
		{
			
			if(imagePath1 != null)
			{
				
				File file = new File(imagePath1);
				if(file.exists())
				{
		
				
					// createFromPath returns null when the file cannot be decoded, which leaves
					// the key with no background.
					Drawable d = Drawable.createFromPath(imagePath1);
					keyLayout1.setBackgroundDrawable(d);
				}
				else
				keyLayout1.setBackgroundResource(R.drawable.img1);
			}
			else
			{
				keyLayout1.setBackgroundResource(R.drawable.img1);
			}
		}
		else
		{
			keyLayout1.setBackgroundResource(R.drawable.img1);
		}
		
		if(! imagePath2.equals("None"))
		{
			if(imagePath2 != null)
			{
				File file = new File(imagePath2);
				if(file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath2);
					keyLayout2.setBackgroundDrawable(d);
				}
				else				
				keyLayout2.setBackgroundResource(R.drawable.img2);
			}
			else
			{
				keyLayout2.setBackgroundResource(R.drawable.img2);
			}
			
		}
		else
		{
			keyLayout2.setBackgroundResource(R.drawable.img2);
		}
		
		if(! imagePath3.equals("None"))
		{
			if(imagePath3 != null)
			{
				

				File file = new File(imagePath3);
				if(file.exists())
				{
					
					Drawable d = Drawable.createFromPath(imagePath3);
					keyLayout3.setBackgroundDrawable(d);
				}
				else
				keyLayout3.setBackgroundResource(R.drawable.img3);
			}
			else
			{
				keyLayout3.setBackgroundResource(R.drawable.img3);
			}
			
		}
		else
		{
			keyLayout3.setBackgroundResource(R.drawable.img3);
		}
		
		if(! imagePath4.equals("None"))
		{
			if(imagePath4 != null)
			{
				File file = new File(imagePath4);
				if(file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath4);
					keyLayout4.setBackgroundDrawable(d);
				}
				else
				keyLayout4.setBackgroundResource(R.drawable.img4);
			}
			else
			{
				keyLayout4.setBackgroundResource(R.drawable.img4);
			}
		}
		else
		{
			keyLayout4.setBackgroundResource(R.drawable.img4);
		}
		
		if(! imagePath5.equals("None"))
		{
			if(imagePath5 != null)
			{
				File file = new File(imagePath5);
				if(file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath5);
					keyLayout5.setBackgroundDrawable(d);
				}
				else
				keyLayout5.setBackgroundResource(R.drawable.img5);
			}
			else
			{
				keyLayout5.setBackgroundResource(R.drawable.img5);
			}
		}
		else
		{
			keyLayout5.setBackgroundResource(R.drawable.img5);
		}
		
		if(! imagePath6.equals("None"))
		{
			if(imagePath6 != null)
			{
				File file = new File(imagePath6);
				if(file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath6);
					keyLayout6.setBackgroundDrawable(d);
				}
				else
				keyLayout6.setBackgroundResource(R.drawable.img6);
			}
			else
			{
				keyLayout6.setBackgroundResource(R.drawable.img6);
			}
		}
		else
		{
			keyLayout6.setBackgroundResource(R.drawable.img6);
		}
		
		if(! imagePath7.equals("None"))
		{
			if(imagePath7 != null)
			{
				
				// The img_btn7 debug logs tag the branch taken: 1 means a path is set, 2 the file
				// was found, 3 the file is missing, and 4 the default was used.
				Log.d("img_btn7", "1");
				File file = new File(imagePath7);
				if(file.exists())
				{
					Log.d("img_btn7", "2");
					Drawable d = Drawable.createFromPath(imagePath7);
					
					keyLayout7.setBackgroundDrawable(d);
				}
				else
				{
					Log.d("img_btn7", "3");
					keyLayout7.setBackgroundResource(R.drawable.img7);
				}
			}
			else
			{
				
				Log.d("img_btn7", "4");
				keyLayout7.setBackgroundResource(R.drawable.img7);
			}
		}
		else
		{
			Log.d("img_btn7", "4");
			keyLayout7.setBackgroundResource(R.drawable.img7);
		}
		
		if(! imagePath8.equals("None"))
		{
			if(imagePath8 != null)
			{
				File file = new File(imagePath8);
				if(file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath8);
					keyLayout8.setBackgroundDrawable(d);
				}
				else
				keyLayout8.setBackgroundResource(R.drawable.img8);
			}
			else
			{
				keyLayout8.setBackgroundResource(R.drawable.img8);
			}
		}
		else
		{
			keyLayout8.setBackgroundResource(R.drawable.img8);
		}
		
		if(! imagePath9.equals("None"))
		{
			if(imagePath9 != null)
			{
				File file = new File(imagePath9);
				if(file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath9);
					keyLayout9.setBackgroundDrawable(d);
				}
				else
				keyLayout9.setBackgroundResource(R.drawable.img9);
			}
			else
			{
				keyLayout9.setBackgroundResource(R.drawable.img9);
			}
		}
		else
		{
			keyLayout9.setBackgroundResource(R.drawable.img9);
		}
		
		// When the file is missing, key 0 uses circle_lish. Its other two fallbacks use img0.
		if(! imagePath10.equals("None"))
		{
			if(imagePath10 != null)
			{
				
				File file = new File(imagePath10);
				
				if(file.exists())
				{
					
					Drawable d = Drawable.createFromPath(imagePath10);
					keyLayout10.setBackgroundDrawable(d);
				}
				else
				keyLayout10.setBackgroundResource(R.drawable.circle_lish);
			}
			else
			{
				keyLayout10.setBackgroundResource(R.drawable.img0);
			}
		}
		else
		{
			keyLayout10.setBackgroundResource(R.drawable.img0);
		}
		
		dotImage1 = (ImageView) findViewById(R.id.dot_image_1);
		dotImage2 = (ImageView) findViewById(R.id.dot_image_2);
		dotImage3 = (ImageView) findViewById(R.id.dot_image_3);
		dotImage4 = (ImageView) findViewById(R.id.dot_image_4);
		dotImage5 = (ImageView) findViewById(R.id.dot_image_5);
		dotImage6 = (ImageView) findViewById(R.id.dot_image_6);
		// This is the same view as helpText, held under a second name.
		hintText = (TextView) findViewById(R.id.help_text);
		// The dots go into an indexed list so the loop below can reveal them by position.
		List<ImageView> images = new ArrayList<ImageView>();
		images.add(dotImage1);
		images.add(dotImage2);
		images.add(dotImage3);
		images.add(dotImage4);
		images.add(dotImage5);
		images.add(dotImage6);
		// Shows one dot per passcode character, for example dots 1 to 4 for a four-digit code. The
		// remaining dots keep the visibility set in the layout.
		for(int i=0; i< password.length(); i++)
			images.get(i).setVisibility(View.VISIBLE);

	}

	/**
	 * Runs checkRunnable (a ConfirmPasscodeVerifyRunnable) 80 ms later on the calling thread's
	 * looper. The current UI pass, including the last dot, is drawn first. The calling thread must
	 * have a Looper.
	 */
	public final void scheduleCheck() {
		new Handler().postDelayed(checkRunnable, 80);
	}
	/**
	 * Field initialisers run at construction, so this runnable already exists before any click can
	 * reach scheduleCheck.
	 */
	private Runnable checkRunnable = new ConfirmPasscodeVerifyRunnable(this);

	/**
	 * Counts first, then rolls back when the code is already full. With password "1234", a fifth
	 * digit raises the count to 5, which is over 4, so the count drops back to 4 and the digit is
	 * discarded. It does not schedule the check itself.
	 */
	public final void addDigit(String digit) {
		
		enteredCount++;
		if(enteredCount <= password.length())
		{
			updateDots(enteredCount);
			inputBuilder.append(digit);
		}
		else
		{
			enteredCount--;
		}
	}

	/**
	 * Fills the first progressNumber dots and empties the rest. Counts 1 to 4 also show the hint
	 * and hide the reset text, while 5 and 6 leave both unchanged. Any other value, 0 included,
	 * empties every dot, hides the hint and shows the reset text.
	 */
	public final void updateDots(Integer progressNumber) {
		// progressNumber is a boxed Integer. Comparing it with == against an int literal unboxes
		// it, so a null argument would throw.
		if (progressNumber == 1) {
			
				dotImage1.setImageResource(R.drawable.dot_full);
			
			dotImage2.setImageResource(R.drawable.dot_normal);
			
			dotImage3.setImageResource(R.drawable.dot_normal);
			dotImage4.setImageResource(R.drawable.dot_normal);
			dotImage5.setImageResource(R.drawable.dot_normal);
			dotImage6.setImageResource(R.drawable.dot_normal);
			hintText.setVisibility(View.VISIBLE);
			resetText.setVisibility(View.GONE);
		} else if (progressNumber == 2) {
			
				dotImage1.setImageResource(R.drawable.dot_full);
			
			
				dotImage2.setImageResource(R.drawable.dot_full);
			
			
			dotImage3.setImageResource(R.drawable.dot_normal);
			dotImage4.setImageResource(R.drawable.dot_normal);
			dotImage5.setImageResource(R.drawable.dot_normal);
			dotImage6.setImageResource(R.drawable.dot_normal);
			hintText.setVisibility(View.VISIBLE);
			resetText.setVisibility(View.GONE);
		} else if (progressNumber == 3) {
			
				dotImage1.setImageResource(R.drawable.dot_full);
			
			
				dotImage2.setImageResource(R.drawable.dot_full);
			
				dotImage3.setImageResource(R.drawable.dot_full);
			
			dotImage4.setImageResource(R.drawable.dot_normal);
			dotImage5.setImageResource(R.drawable.dot_normal);
			dotImage6.setImageResource(R.drawable.dot_normal);
			hintText.setVisibility(View.VISIBLE);
			resetText.setVisibility(View.GONE);
		} else if (progressNumber == 4) {
			
				dotImage1.setImageResource(R.drawable.dot_full);
			
			
				dotImage2.setImageResource(R.drawable.dot_full);
			
				dotImage3.setImageResource(R.drawable.dot_full);
				dotImage4.setImageResource(R.drawable.dot_full);
			
			
			dotImage5.setImageResource(R.drawable.dot_normal);
			dotImage6.setImageResource(R.drawable.dot_normal);
			hintText.setVisibility(View.VISIBLE);
			resetText.setVisibility(View.GONE);
		} else if (progressNumber == 5) {
			dotImage1.setImageResource(R.drawable.dot_full);
			dotImage2.setImageResource(R.drawable.dot_full);
			dotImage3.setImageResource(R.drawable.dot_full);
			dotImage4.setImageResource(R.drawable.dot_full);
			dotImage5.setImageResource(R.drawable.dot_full);
			dotImage6.setImageResource(R.drawable.dot_normal);
		} else if (progressNumber == 6) {
			dotImage1.setImageResource(R.drawable.dot_full);
			dotImage2.setImageResource(R.drawable.dot_full);
			dotImage3.setImageResource(R.drawable.dot_full);
			dotImage4.setImageResource(R.drawable.dot_full);
			dotImage5.setImageResource(R.drawable.dot_full);
			dotImage6.setImageResource(R.drawable.dot_full);
		} else {
			dotImage1.setImageResource(R.drawable.dot_normal);
			dotImage2.setImageResource(R.drawable.dot_normal);
			dotImage3.setImageResource(R.drawable.dot_normal);
			dotImage4.setImageResource(R.drawable.dot_normal);
			dotImage5.setImageResource(R.drawable.dot_normal);
			dotImage6.setImageResource(R.drawable.dot_normal);
			hintText.setVisibility(View.GONE);
			resetText.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Created at construction, like checkRunnable, and public so classes given this activity can
	 * post it.
	 */
	public Runnable resetRunnable = new ConfirmPasscodeResetRunnable(this);
	private Runnable lockRunnable = new ConfirmPasscodeLockRunnable(this);
	
	// Always resets the counter to zero; the passed value is ignored.
	public static int resetEnteredCount(ConfirmPasscodeActivity a, int counter)
	{
		a.enteredCount = 0;
		return 0;
	}
	
	/**
	 * This is a post-decrement: it returns the count before lowering it. A count of 3 returns 3
	 * and leaves 2, and a count of 0 returns 0 and leaves -1.
	 */
	public static int decrementEnteredCount(ConfirmPasscodeActivity a)
	{
		return a.enteredCount--;
	}
	
	public static int getEnteredCount(ConfirmPasscodeActivity a)
	{
		return a.enteredCount;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ConfirmPasscodeActivity.this.finish();

	}
	

	/**
	 * The lifecycle overrides below only delegate to the superclass and add no behaviour.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume(){
		super.onResume();

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onUserLeaveHint(){
		super.onUserLeaveHint();
	}

	@Override
	protected void onNewIntent(Intent newIntent) {
		super.onNewIntent(newIntent);
		
	}

	/**
	 * loadAd runs asynchronously, and its outcome reaches the listener set in onCreate.
	 */
	private static void loadAdRequest(InterstitialAd interstitialAd) {
		interstitialAd.loadAd(new AdRequest.Builder().addTestDevice( "YOUR_TEST_DEVICE_ID").build());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false keeps the options menu from being shown.
		return false;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return false;
	}

}
