/*
 * Shows the change-passcode form with old, new and confirm fields and hands the save click to
 * PasscodeChangeClickListener. The fields are public and prefs is reached through static
 * accessors, so that listener can read the entries and work with preferences.
 */
package com.dorvetor.photokeypadlockscreen.passcode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.dorvetor.photokeypadlockscreen.R;

import unnamed.PasscodeChangeClickListener;

public class ActivityPassCodeChange  extends Activity{
	 public static String PREFS_NAME = "MY_PREFS";
	 public EditText newPasscodeField, confirmPasscodeField,oldPasscodeField;
	 private SharedPreferences prefs;
	 private Button saveButton;
	 int attemptCount = 0;
	 
	    /**
	     * These static accessors expose the private prefs field. In this class only setPrefs
	     * assigns it, so it is null until that is called.
	     */
	    public static SharedPreferences getPrefs(ActivityPassCodeChange a)
	    {
	    	return a.prefs;
	    }
	   
	    public static SharedPreferences setPrefs(ActivityPassCodeChange a,SharedPreferences pre)
	    {
	    	a.prefs = pre;
	    	return a.prefs;
	    }
	   
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_pass_code_change);
	        
	        oldPasscodeField = (EditText) findViewById(R.id.old_code);
	        newPasscodeField = (EditText) findViewById(R.id.new_code);
	        confirmPasscodeField = (EditText) findViewById(R.id.confirm_code);
	        saveButton = (Button) findViewById(R.id.save_button);
	        
	        // The listener is given this activity so it can reach the three fields.
	        saveButton.setOnClickListener(new PasscodeChangeClickListener(this));
	    }

}
