package com.dorvetor.photokeypadlockscreen.passcode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvetor.photokeypadlockscreen.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CreatePasscodeAutoAdvanceRunnable;
import unnamed.CreatePasscodeCancelListener;
import unnamed.CreatePasscodeClearListener;
import unnamed.CreatePasscodeDeleteListener;
import unnamed.CreatePasscodeDigit0Listener;
import unnamed.CreatePasscodeDigit1Listener;
import unnamed.CreatePasscodeDigit2Listener;
import unnamed.CreatePasscodeDigit3Listener;
import unnamed.CreatePasscodeDigit4Listener;
import unnamed.CreatePasscodeDigit5Listener;
import unnamed.CreatePasscodeDigit6Listener;
import unnamed.CreatePasscodeDigit7Listener;
import unnamed.CreatePasscodeDigit8Listener;
import unnamed.CreatePasscodeDigit9Listener;
import unnamed.CreatePasscodeNextListener;
import unnamed.CreatePasscodeResetRunnable;

/**
 * {@code CreatePasscodeActivity} is the screen where the user enters a new pass code on the photo keypad.
 */
public class CreatePasscodeActivity extends Activity
{
	// key for get prefers manager data
	private static String PREFS_NAME = "MY_PREFS";

	// image buttons 
	private RelativeLayout imageButton1, imageButton2, imageButton3, imageButton4, imageButton5;
	private RelativeLayout imageButton6, imageButton7, imageButton8, imageButton9, imageButton10;

	// dot images
	private ImageView dotImage1, dotImage2, dotImage3, dotImage4, dotImage5;
	private ImageView dotImage6;

	// hint, retry, message and title texts
	private TextView hintText, retryText, messageText, titleText;

	// next button, pass code buffer holder, entered digit count
	private Button nextButton;
	/**
	 * Digit buffer; getPasscodeBuilder and setPasscodeBuilder read and replace it, so any new
	 * buffer must be kept in step with enteredCount.
	 */
	public StringBuilder passcodeBuilder;
	/**
	 * Number of digits in passcodeBuilder. addDigit keeps it between 0 and passcodeLength, but
	 * decrementEnteredCount has no lower bound.
	 */
	private int enteredCount;

	// maximum number of pass code digits
	private int passcodeLength = 6;

	// not used on this screen
	private int attempts = 0;
	private boolean adminActive = false;
	private int lockTime = 60;
	private int waitTime = 30;
	private int[] colors = {Color.BLUE, Color.RED, Color.GREEN, Color.CYAN};

	private SharedPreferences prefs;

	// path of image buttons.
	private String savedImageList;

	private String imagePath1 = "None", imagePath2 = "None", imagePath3 = "None",
			imagePath4 = "None", imagePath5 = "None", imagePath6 = "None";
	private String imagePath7 = "None", imagePath8 = "None", imagePath9 = "None", 
			imagePath10 = "None";

	// extra space
	private String spareSlot1 = "None", spareSlot2 = "None", spareSlot3 = "None", spareSlot4 = "None",
			spareSlot5 = "None", spareSlot6 = "None", spareSlot7 = "None", spareSlot8 = "None",
			spareSlot9 = "None";
	private String spareSlot10 = "None";


	/**
	 * @param n value of user entered pass code digit.
	 */
	public final void addDigit(String n)
	{
		// count entered pass code number.
		enteredCount++;

		// pass code has at most six digits
		if(enteredCount <= passcodeLength)
		{
			// show user security code. user entered dots
			updateDots(enteredCount);

			// store pass code value
			passcodeBuilder.append(n);
			// Returning here skips the undo below. A seventh press raises enteredCount to 7, fails
			// the check, and is rolled back to 6 without appending the digit.
			return;
		}else
			// too many digits, undo the count
			enteredCount -= 1;
	}

	/**
	 *Called to update user entered pass code dots view. 
	 * @param count Number of dots to update. 
	 */
	public final void updateDots(Integer count)
	{
		// Counts 1 to 6 fill that many dots from the left. Any other value, including 0 or a
		// negative count, clears every dot, hides messageText and nextButton and shows
		// retryText. A null count throws on intValue().
		if(count.intValue() == 1)
		{
			dotImage1.setImageResource(R.drawable.passcode_icon);
			dotImage2.setImageResource(R.drawable.passcode_background);
			dotImage3.setImageResource(R.drawable.passcode_background);
			dotImage4.setImageResource(R.drawable.passcode_background);
			dotImage5.setImageResource(R.drawable.passcode_background);
			dotImage6.setImageResource(R.drawable.passcode_background);
			// messageText is the same txtHint view as hintText, so hiding it also hides the delete
			// and clear targets.
			messageText.setVisibility(View.VISIBLE);
			retryText.setVisibility(View.GONE);
			// nextButton holds btnNext and is shown only while 1 to 6 dots are filled.
			nextButton.setVisibility(View.VISIBLE);
		}

		else if(count.intValue() == 2)
		{
			dotImage1.setImageResource(R.drawable.passcode_icon);
			dotImage2.setImageResource(R.drawable.passcode_icon);
			dotImage3.setImageResource(R.drawable.passcode_background);
			dotImage4.setImageResource(R.drawable.passcode_background);
			dotImage5.setImageResource(R.drawable.passcode_background);
			dotImage6.setImageResource(R.drawable.passcode_background);
			messageText.setVisibility(View.VISIBLE);
			retryText.setVisibility(View.GONE);
			nextButton.setVisibility(View.VISIBLE);
		}

		else if(count.intValue() == 3)
		{
			dotImage1.setImageResource(R.drawable.passcode_icon);
			dotImage2.setImageResource(R.drawable.passcode_icon);
			dotImage3.setImageResource(R.drawable.passcode_icon);
			dotImage4.setImageResource(R.drawable.passcode_background);
			dotImage5.setImageResource(R.drawable.passcode_background);
			dotImage6.setImageResource(R.drawable.passcode_background);
			messageText.setVisibility(View.VISIBLE);
			retryText.setVisibility(View.GONE);
			nextButton.setVisibility(View.VISIBLE);
		}

		else if(count.intValue() == 4)
		{
			dotImage1.setImageResource(R.drawable.passcode_icon);
			dotImage2.setImageResource(R.drawable.passcode_icon);
			dotImage3.setImageResource(R.drawable.passcode_icon);
			dotImage4.setImageResource(R.drawable.passcode_icon);
			dotImage5.setImageResource(R.drawable.passcode_background);
			dotImage6.setImageResource(R.drawable.passcode_background);
			messageText.setVisibility(View.VISIBLE);
			retryText.setVisibility(View.GONE);
			nextButton.setVisibility(View.VISIBLE);
		}

		else if(count.intValue() == 5)
		{
			dotImage1.setImageResource(R.drawable.passcode_icon);
			dotImage2.setImageResource(R.drawable.passcode_icon);
			dotImage3.setImageResource(R.drawable.passcode_icon);
			dotImage4.setImageResource(R.drawable.passcode_icon);
			dotImage5.setImageResource(R.drawable.passcode_icon);
			dotImage6.setImageResource(R.drawable.passcode_background);
			messageText.setVisibility(View.VISIBLE);
			retryText.setVisibility(View.GONE);
			nextButton.setVisibility(View.VISIBLE);
		}

		else if(count.intValue() == 6)
		{
			dotImage1.setImageResource(R.drawable.passcode_icon);
			dotImage2.setImageResource(R.drawable.passcode_icon);
			dotImage3.setImageResource(R.drawable.passcode_icon);
			dotImage4.setImageResource(R.drawable.passcode_icon);
			dotImage5.setImageResource(R.drawable.passcode_icon);
			dotImage6.setImageResource(R.drawable.passcode_icon);
			messageText.setVisibility(View.VISIBLE);
			retryText.setVisibility(View.GONE);
			nextButton.setVisibility(View.VISIBLE);
		}

		else
		{
			dotImage1.setImageResource(R.drawable.passcode_background);
			dotImage2.setImageResource(R.drawable.passcode_background);
			dotImage3.setImageResource(R.drawable.passcode_background);
			dotImage4.setImageResource(R.drawable.passcode_background);
			dotImage5.setImageResource(R.drawable.passcode_background);
			dotImage6.setImageResource(R.drawable.passcode_background);
			messageText.setVisibility(View.GONE);
			retryText.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Reset runnable; not posted by this class.
	 */
	private Runnable resetRunnable = new CreatePasscodeResetRunnable(this);

	/**
	 * Runnable posted with a short delay by {@link #scheduleCheck()}.
	 */
	private Runnable checkRunnable = new CreatePasscodeAutoAdvanceRunnable(this);

	/**
	 * This method close ther user interface if user press back key.
	 */
	@Override
	public void onBackPressed()
	{
		// Closes the screen without acting on the digits entered; they are lost with this
		// instance.
		finish();
	}

	/**
	 * {@link android.app.Activity#onCreateOptionsMenu} 
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning false means no options menu is ever shown.
		return false;
	}

	/**
	 * {@link android.app.Activity#onPrepareOptionsMenu}
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		return false;
	}

	/**
	 * {@link android.app.Activity#onPause}.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
	}

	/**
	 * {@link android.app.Activity#onDestroy}
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * {@link android.app.Activity#onResume()}
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
	}

	/**
	 * {@link android.app.Activity#onWindowFocusChanged}
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * {@link android.app.Activity#onUserLeaveHint}
	 */
	@Override
	protected void onUserLeaveHint()
	{
		super.onUserLeaveHint();
	}

	/**
	 * {@link android.app.Activity#onCreate(android.os.Bundle)}
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// set create pass code view. 
		setContentView(R.layout.activity_create_pschangecodes);

		// text view of title
		titleText = (TextView) findViewById(R.id.txtTitle);
		titleText.setText(R.string.passcode_createpincode);
		// passcodes value holder  
		passcodeBuilder = new StringBuilder();

		// image buttons registers.
		// image button 1 
		imageButton1 = (RelativeLayout) findViewById(R.id.imgbtn1);
		imageButton1.setOnClickListener(new CreatePasscodeDigit1Listener(this));
		// image buttons 2
		imageButton2 = (RelativeLayout) findViewById(R.id.imgbtn2);
		imageButton2.setOnClickListener(new CreatePasscodeDigit2Listener(this));
		// image buttons 3
		imageButton3 = (RelativeLayout) findViewById(R.id.imgbtn3);
		imageButton3.setOnClickListener(new CreatePasscodeDigit3Listener(this));
		// image buttons
		imageButton4 = (RelativeLayout) findViewById(R.id.imgbtn4);
		imageButton4.setOnClickListener(new CreatePasscodeDigit4Listener(this));
		// image buttons 
		imageButton5 = (RelativeLayout) findViewById(R.id.imgbtn5);
		imageButton5.setOnClickListener(new CreatePasscodeDigit5Listener(this));
		
		imageButton6 = (RelativeLayout) findViewById(R.id.imgbtn6);
		imageButton6.setOnClickListener(new CreatePasscodeDigit6Listener(this));
		
		imageButton7 = (RelativeLayout) findViewById(R.id.imgbtn7);
		imageButton7.setOnClickListener(new CreatePasscodeDigit7Listener(this));

		imageButton8 = (RelativeLayout) findViewById(R.id.imgbtn8);
		imageButton8.setOnClickListener(new CreatePasscodeDigit8Listener(this));
		
		imageButton9 = (RelativeLayout) findViewById(R.id.imgbtn9);
		imageButton9.setOnClickListener(new CreatePasscodeDigit9Listener(this));
		
		imageButton10 = (RelativeLayout) findViewById(R.id.imgbtn10);
		// The tenth button is the 0 key: it gets CreatePasscodeDigit0Listener and falls back to
		// img0.
		imageButton10.setOnClickListener(new CreatePasscodeDigit0Listener(this));

		// the hint text for display most of hint when user enter.
		hintText = (TextView) findViewById(R.id.txtHint);
		// A tap on the hint runs CreatePasscodeDeleteListener; the long press set below on the
		// same view runs CreatePasscodeClearListener.
		hintText.setOnClickListener(new CreatePasscodeDeleteListener(this));
		
		// the message text displays most of message to user.
		retryText = (TextView) findViewById(R.id.txtRetry);
		retryText.setOnClickListener(new CreatePasscodeCancelListener(this));
		
		hintText.setOnLongClickListener(new CreatePasscodeClearListener(this));

		// when user click it go the next step in create pass code.
		nextButton = (Button) findViewById(R.id.btnNext);
		// The field nextButton holds btnNext and runs CreatePasscodeNextListener.
		nextButton.setOnClickListener(new CreatePasscodeNextListener(this));

		// prefence context for get data.
		prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// get data from prefernce with key, means get image path of image buttons from preferences.
		savedImageList = prefs.getString("list_image_btns_new", "");
		// Paths are separated by ':'. With no saved list the string is "" and split gives one
		// part, so every path stays "None". Fewer than 10 parts leaves all ten buttons on their
		// defaults. Parts after the tenth are ignored.
		String[] parts = savedImageList.split(":");
		if (parts.length > 9)
		{
			imagePath1 = parts[0];
			imagePath2 = parts[1];
			imagePath3 = parts[2];
			imagePath4 = parts[3];
			imagePath5 = parts[4];
			imagePath6 = parts[5];
			imagePath7 = parts[6];
			imagePath8 = parts[7];
			imagePath9 = parts[8];
			imagePath10 = parts[9];
		}
		// "None" marks a button with no custom image. A missing file also falls back to the
		// bundled img1. If the file exists but cannot be decoded, createFromPath gives null and
		// the button has no background.
		if (!imagePath1.equals("None"))
		{
			if(imagePath1 != null)
			{
				File file = new File(imagePath1);
				if (file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath1); 
					imageButton1.setBackgroundDrawable(d);
				} else
				{
					imageButton1.setBackgroundResource(R.drawable.img1);
				}
			}else
			{
				imageButton1.setBackgroundResource(R.drawable.img1);
			}
		} else
		{
			imageButton1.setBackgroundResource(R.drawable.img1);
		}

		if (!imagePath2.equals("None"))
		{
			if(imagePath2 != null)
			{
				File file = new File(imagePath2);
				if (file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath2); 
					imageButton2.setBackgroundDrawable(d);
				} else
				{
					imageButton2.setBackgroundResource(R.drawable.img2);
				}
			}else
			{
				imageButton2.setBackgroundResource(R.drawable.img2);
			}
		} else
		{
			imageButton2.setBackgroundResource(R.drawable.img2);
		}
		if (!imagePath3.equals("None"))
		{
			if(imagePath3 != null)
			{

				File file = new File(imagePath3);
				if (file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath3); 
					imageButton3.setBackgroundDrawable(d);
				} else
				{
					imageButton3.setBackgroundResource(R.drawable.img3);
				}
			}else
			{
				imageButton3.setBackgroundResource(R.drawable.img3);
			}
		} else
		{
			imageButton3.setBackgroundResource(R.drawable.img3);
		}


		if (!imagePath4.equals("None"))
		{
			if(imagePath4 != null)
			{

				File file = new File(imagePath4);
				if (file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath4); 
					imageButton4.setBackgroundDrawable(d);
				} else
				{
					imageButton4.setBackgroundResource(R.drawable.img4);
				}
			}else
			{
				imageButton4.setBackgroundResource(R.drawable.img4);
			}
		} else
		{
			imageButton4.setBackgroundResource(R.drawable.img4);
		}


		if (!imagePath5.equals("None"))
		{
			if(imagePath5 != null)
			{
				File file = new File(imagePath5);
				if (file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath5); 
					imageButton5.setBackgroundDrawable(d);

				} else
				{
					imageButton5.setBackgroundResource(R.drawable.img5);
				}
			}
			else
			{
				imageButton5.setBackgroundResource(R.drawable.img5);
			}
		} else
		{
			imageButton5.setBackgroundResource(R.drawable.img5);
		}


		if (!imagePath6.equals("None"))
		{
			if(imagePath6 != null)
			{
				File file = new File(imagePath6);
				if (file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath6); 
					imageButton6.setBackgroundDrawable(d);
				} else
				{
					imageButton6.setBackgroundResource(R.drawable.img6);
				}
			}else
			{
				imageButton6.setBackgroundResource(R.drawable.img6);
			}
		} else
		{
			imageButton6.setBackgroundResource(R.drawable.img6);
		}

		// image button 7
		if (!imagePath7.equals("None"))
		{
			if(imagePath7 != null)
			{
				// Tags "1" to "4" show which branch ran for button 7; both fallbacks log "4".
				Log.d("img_btn7", "1");
				File file = new File(imagePath7);
				if (file.exists())
				{
					Log.d("img_btn7", "2");
					Drawable d = Drawable.createFromPath(imagePath7); 
					imageButton7.setBackgroundDrawable(d);

				} else
				{
					Log.d("img_btn7", "3");
					imageButton7.setBackgroundResource(R.drawable.img7);
				}
			}
			else
			{
				Log.d("img_btn7", "4");
				imageButton7.setBackgroundResource(R.drawable.img7);
			}
		} else
		{
			Log.d("img_btn7", "4");
			imageButton7.setBackgroundResource(R.drawable.img7);
		}

		// image button 8
		if (!imagePath8.equals("None"))
		{
			if(imagePath8 != null)
			{
				File file = new File(imagePath8);
				if (file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath8); 
					imageButton8.setBackgroundDrawable(d);
				} else
				{
					imageButton8.setBackgroundResource(R.drawable.img8);
				}
			}else
			{
				imageButton8.setBackgroundResource(R.drawable.img8);
			}
		} else
		{
			imageButton8.setBackgroundResource(R.drawable.img8);
		}

		// image button 9
		if (!imagePath9.equals("None"))
		{
			if(imagePath9 != null)
			{
				File file = new File(imagePath9);
				if (file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath9); 
					imageButton9.setBackgroundDrawable(d);
				} else
				{
					imageButton9.setBackgroundResource(R.drawable.img9);
				}
			}else
			{
				imageButton9.setBackgroundResource(R.drawable.img9);
			}
		} else
		{
			imageButton9.setBackgroundResource(R.drawable.img9);
		}


		// image button 0
		if (!imagePath10.equals("None"))
		{
			if(imagePath10 != null)
			{
				File file = new File(imagePath10);
				if (file.exists())
				{
					Drawable d = Drawable.createFromPath(imagePath10); 
					imageButton10.setBackgroundDrawable(d);
				} else
				{
					// Button 10 falls back to img0, matching its 0 digit.
					imageButton10.setBackgroundResource(R.drawable.img0);
				}
			}else
			{
				imageButton10.setBackgroundResource(R.drawable.img0);
			}
		} else
		{
			imageButton10.setBackgroundResource(R.drawable.img0);
		}



		// updateDots uses these views and messageText, so it only works once onCreate has reached
		// this point.
		dotImage1 = (ImageView) findViewById(R.id.passcode1);
		dotImage2 = (ImageView) findViewById(R.id.passcode2);
		dotImage3 = (ImageView) findViewById(R.id.passcode3);
		dotImage4 = (ImageView) findViewById(R.id.passcode4);
		dotImage5 = (ImageView) findViewById(R.id.passcode5);
		dotImage6 = (ImageView) findViewById(R.id.passcode6);

		// Same txtHint view as hintText, looked up a second time under another field.
		messageText = (TextView) findViewById(R.id.txtHint);
		    
	      // ImageView array
	       List<ImageView> plist = new ArrayList<ImageView>();
		   plist.add(dotImage1);
		   plist.add(dotImage2);
		   plist.add(dotImage3);
		   plist.add(dotImage4);
		   plist.add(dotImage5);
		   plist.add(dotImage6);
		   
		   // The bound 6 matches the six dots in plist and the default passcodeLength.
		   for(int i=0; i< 6; i++)
		   {
			   plist.get(i).setVisibility(View.VISIBLE);
		   }
	
	}

	/**
	 * Schedules checkRunnable, which moves on once six digits are typed.
	 */
	public final void scheduleCheck()
	{
		// A Handler built with no Looper binds to the calling thread, so this must run on a thread
		// that has one, such as the UI thread. checkRunnable runs about 80 ms later.
		new Handler().postDelayed(checkRunnable, 80L);
	}

	/**
	 * {@link android.app.Activity#onNewIntent}
	 */
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
	}


	/**
	 * The count argument is ignored: enteredCount is always set to 0 and 0 is returned.
	 * passcodeBuilder is left as it is, so callers must clear it separately to keep the two in
	 * step.
	 */
	public static int resetEnteredCount(CreatePasscodeActivity activity, int count) {
		return activity.enteredCount = 0;
	}

	public static StringBuilder getPasscodeBuilder(CreatePasscodeActivity activity) {

		return activity.passcodeBuilder;
	}

	public static StringBuilder setPasscodeBuilder(CreatePasscodeActivity activity, StringBuilder stringBuilder) {

		return activity.passcodeBuilder = stringBuilder;
	}

	// returns the count before it is decremented
	public static int decrementEnteredCount(CreatePasscodeActivity activity) {
		// No floor: from 3 it returns 3 and leaves 2, and from 0 it returns 0 and leaves -1.
		return activity.enteredCount--;
	}

	public static int getEnteredCount(CreatePasscodeActivity activity) {
		return activity.enteredCount;
	}

}
