/*
 * Runs the settings screen on the lock's own preferences file, so the toggles it writes are the
 * values ReceiverUnLockScreen reads on screen off. onCreate loads the preference XML, attaches the
 * click listeners, and starts loading an interstitial, a hidden banner and a native ad for the
 * exit dialog. onResume reloads the lock checkbox and lock type from storage. The static
 * accessors, enableLock and disableLock let listener classes in another package read and change
 * this activity's state. The change listener registered in onCreate is removed in onDestroy.
 */
package com.dorvetor.photokeypadlockscreen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import unnamed.AdHelper;
import unnamed.ShowInterstitialRunnable;
import unnamed.ChangeButtonImagePreferenceListener;
import unnamed.DismissDialogClickListener;
import unnamed.FinishActivityClickListener;
import unnamed.GalleryBackgroundClickListener;
import unnamed.NativeAdRenderer;
import unnamed.PasscodePreferenceClickListener;
import unnamed.PatternCell;
import unnamed.PreferenceActionTask;
import unnamed.MainPreferenceAdListener;
import unnamed.ServiceEnabledListener;

/**
 * The settings screen: lock on/off, lock type, passcode, backgrounds, key photos and about. Its
 * preferences live in SERVICE_PREFS_NAME, the file the lock reads.
 */
public class MainPreferenceActivity extends PreferenceActivity {
    /**
     * A separate file. It holds the bundled gallery background choice, and
     * UnlockPassCodeIMGActivity reads the password from a file of the same name.
     */
    public static String PREFS_NAME = "MY_PREFS";
    /**
     * ReceiverUnLockScreen and UnlockPassCodeIMGActivity each declare this same name themselves.
     * Changing it here alone would split the lock state across two files.
     */
    public static String SERVICE_PREFS_NAME = "com.securesolution.app.lockscreen_preferences";

    public Context context;
    /**
     * Set to one of the option constants below before the interstitial is shown or
     * PreferenceActionTask.onAdClosed is called directly, as the device background click does.
     */
    public int selectedOption;
    public final int optionPasscode = 1;
    public final int optionGallery = 2;
    public final int optionImage = 3;
    public final int optionChangeButton = 4;
    public InterstitialAd interstitialAd;
    public AdView adView;

    private SharedPreferences prefs;
    private SharedPreferences servicePrefs;
    private ServiceEnabledListener serviceEnabledListener;
    private Dialog exitDialog;
    private UnifiedNativeAd nativeAd;

    /**
     * These static accessors give the listener classes reach into the private fields.
     */
    public static SharedPreferences getPrefs(MainPreferenceActivity a) {
        return a.prefs;
    }

    public static SharedPreferences setPrefs(MainPreferenceActivity a, SharedPreferences pre) {
        a.prefs = pre;
        return a.prefs;
    }

    public static SharedPreferences getServicePrefs(MainPreferenceActivity a) {
        return a.servicePrefs;
    }

    public static SharedPreferences setServicePrefs(MainPreferenceActivity a, SharedPreferences pre) {
        a.servicePrefs = pre;
        return a.servicePrefs;
    }

    public static Dialog getExitDialog(MainPreferenceActivity a) {
        return a.exitDialog;
    }

    public static UnifiedNativeAd getNativeAd(MainPreferenceActivity a) {
        return a.nativeAd;
    }

    public static void setNativeAd(MainPreferenceActivity a, UnifiedNativeAd ad) {
        a.nativeAd = ad;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // This must run before addPreferencesFromResource. Otherwise the preference widgets bind
        // to the default file rather than SERVICE_PREFS_NAME.
        getPreferenceManager().setSharedPreferencesName(SERVICE_PREFS_NAME);
        addPreferencesFromResource(R.xml.preferences);

        serviceEnabledListener = new ServiceEnabledListener(this);
        // The same instance is unregistered in onDestroy, so the field has to keep this reference.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(serviceEnabledListener);
        findPreference("passcode").setOnPreferenceClickListener(new PasscodePreferenceClickListener(this));
        findPreference("gallerybackground").setOnPreferenceClickListener(new GalleryBackgroundClickListener(this));
        findPreference("changebutton").setOnPreferenceClickListener(new ChangeButtonImagePreferenceListener(this));
        // A loaded interstitial is shown first, and its listener is also a PreferenceActionTask.
        // Without a loaded ad, onAdClosed is called at once, so the follow-up still runs.
        // Returning false leaves the preference's own click handling in place.
        findPreference("devicebackground").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                selectedOption = optionImage;
                if (interstitialAd.loader.isLoaded()) {
                    interstitialAd.loader.show();
                } else {
                    new PreferenceActionTask(MainPreferenceActivity.this).onAdClosed();
                }
                return false;
            }
        });

        // Loading starts here, so a click that comes early can find no ad ready and take the
        // direct onAdClosed path.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new PreferenceActionTask(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        adView = new AdView(this);
        // The banner starts hidden, and its listener gets the activity.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new MainPreferenceAdListener(this));
        adView.loadAd();

        // The exit dialog: a native ad above the exit and cancel buttons.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.findViewById(R.id.exit_button).setOnClickListener(new FinishActivityClickListener(this));
        exitDialog.findViewById(R.id.cancel_button).setOnClickListener(new DismissDialogClickListener(this));
        // The native ad is loaded straight into the exit dialog's ad view, so the dialog has its
        // content before back is first pressed.
        AdHelper.loadNative(this, (UnifiedNativeAdView) exitDialog.findViewById(R.id.native_ad_view),
                new NativeAdRenderer(this));

        // Only the presence of the show_ads extra matters, not its value. The interstitial
        // runnable is posted one second later.
        if (getIntent().getStringExtra("show_ads") != null) {
            new Handler().postDelayed(new ShowInterstitialRunnable(this), 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPreferences(this);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. Only the dialog's exit button, through
        // FinishActivityClickListener, closes the screen.
        exitDialog.show();
    }

    @Override
    protected void onDestroy() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(serviceEnabledListener);
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        exitDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Request 1 is the device photo picker: a copy of the picked photo in the app's files becomes
     * the lock background, and the bundled gallery choice is cleared.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. The photo is copied into one fixed
        // file, so each pick overwrites the last. On any exception the method returns before
        // touching preferences, so a failed copy keeps the old choice.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            File file = new File(getFilesDir(), "device_background");
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The gallery choice is set to empty in PREFS_NAME, and the copy's path goes into the
            // default preferences. Both use commit, so they are written before the toast.
            SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putString("imagebackground", "");
            editor.commit();
            SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            defaultEditor.putString("deviceimagebackground", file.getAbsolutePath());
            defaultEditor.commit();
            Toast.makeText(this, getString(R.string.mess_done), Toast.LENGTH_SHORT).show();
        }
    }

    /** Starts the lock service and marks the lock on. */
    public static void enableLock(MainPreferenceActivity a) {
        // MainService keeps the screen-off receiver registered. The flag is committed before
        // refreshPreferences reads it back into the checkbox.
        a.startService(new Intent(a, MainService.class));
        a.getSharedPreferences(SERVICE_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("service_enabled", true).commit();
        refreshPreferences(a);
    }

    /** Stops the lock service and marks the lock off. */
    public static void disableLock(MainPreferenceActivity a) {
        a.stopService(new Intent(a, MainService.class));
        a.getSharedPreferences(SERVICE_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("service_enabled", false).commit();
        refreshPreferences(a);
    }

    /**
     * The saved unlock pattern, or null if none is stored.
     */
    public static List<PatternCell> getSavedPattern(MainPreferenceActivity a, Context ctx) {
        // Delegates to LockOldPasswordActivity.loadSavedPattern with ctx.
        return LockOldPasswordActivity.loadSavedPattern(ctx);
    }

    /** Shows the stored lock state and lock type again. */
    public static void refreshPreferences(MainPreferenceActivity a) {
        // With nothing stored, the defaults are lock off and typelock "2". ReceiverUnLockScreen
        // opens the image keypad only for "3", so the default leads to UnlockPassCodeActivity.
        SharedPreferences sp = a.getSharedPreferences(SERVICE_PREFS_NAME, Context.MODE_PRIVATE);
        ((CheckBoxPreference) a.findPreference("service_enabled")).setChecked(sp.getBoolean("service_enabled", false));
        ((ListPreference) a.findPreference("typelock")).setValue(sp.getString("typelock", "2"));
    }
}
