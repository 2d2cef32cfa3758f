/*
 * Shows the first passcode step, with new and confirm fields, and hands the save click to
 * PassCodeNewConfirmListener. enableService restarts MainService and marks it enabled in two
 * preference stores. It also points prefs at the service store, so getPrefs returns that store
 * afterwards.
 */
package com.dorvetor.photokeypadlockscreen.passcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;

import com.dorvetor.photokeypadlockscreen.MainService;
import com.dorvetor.photokeypadlockscreen.R;

import unnamed.PassCodeNewConfirmListener;

public class ActivityPassCodeNew extends Activity{
	 public static String PREFS_NAME = "MY_PREFS";
	 /**
	  * This is the named store that enableService writes the service_enabled flag to, separate
	  * from MY_PREFS.
	  */
	 private static String SERVICE_PREFS_NAME = "com.securesolution.app.lockscreen_preferences";
	 public EditText confirmPasscodeField, newPasscodeField;
	 private SharedPreferences prefs;
	 private Button saveButton;
	
	 int attemptCount = 0;
	 
	    public static SharedPreferences getPrefs(ActivityPassCodeNew a)
	    {
	    	return a.prefs;
	    }
	   
	    public static SharedPreferences setPrefs(ActivityPassCodeNew a,SharedPreferences pre)
	    {
	    	a.prefs = pre;
	    	return a.prefs;
	    }
	   
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_pass_code_new);
	        
	        newPasscodeField = (EditText) findViewById(R.id.new_code);
	        confirmPasscodeField = (EditText) findViewById(R.id.confirm_code);
	       
	        saveButton = (Button) findViewById(R.id.save_button);
	        
	        saveButton.setOnClickListener(new PassCodeNewConfirmListener(this));
	    }
	    
	    @Override
	    public void onBackPressed() {
	       
	    	ActivityPassCodeNew.this.finish();
	    }
	    
	    public static void enableService(ActivityPassCodeNew a)
	    {
	    	// Stopping before starting makes the service go through its start-up again, even when
	    	// it was already running.
	    	a.stopService(new Intent(a, MainService.class));
			a.startService(new Intent(a, MainService.class));
			a.prefs = a.getSharedPreferences(SERVICE_PREFS_NAME, Context.MODE_PRIVATE);
			Editor editor = a.prefs.edit();
			
			editor.putBoolean("service_enabled", true);
			
			// commit writes synchronously, so the flag is stored before the default store is
			// updated.
			editor.commit();

			// The same flag also goes to the default shared preferences, so code reading either
			// store sees the service as enabled.
			Editor editor2 = PreferenceManager.getDefaultSharedPreferences(a).edit();
			editor2.putBoolean("service_enabled", true);
			editor2.commit();
	    }

}
