/*
 * Asks the user to redraw the stored unlock pattern before editing it. A LockPatternView reports
 * drawing events to this activity as its PatternListener. Each progress or completion event
 * recolors the line by complexity level, and a completed pattern is compared cell by cell with the
 * one loaded through PatternStorage. A match opens LockScreenEditActivity, and a mismatch shows
 * the retry message. A screen on/off receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.dorvetor.photokeypadlockscreen;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorvetor.photokeypadlockscreen.receiver.ReceiverUnLockScreen;

import java.util.List;

import unnamed.ActivityTheme;
import unnamed.ObservableValue;
import unnamed.PatternColor;
import unnamed.PatternColorMap;
import unnamed.PatternCell;
import unnamed.PatternHelper;
import unnamed.PatternListener;
import unnamed.PatternPreferenceKeys;
import unnamed.PatternStorage;
import unnamed.SavedPatternHolder;

public class LockOldPasswordActivity extends Activity implements PatternListener {

    /**
     * Holds the wallpaper drawable, set at the start of onCreate before the layout is applied.
     */
    private ObservableValue<Drawable> drawableHolder = new ObservableValue<>(Drawable.class);

    private SharedPreferences prefs;
    private PatternHelper patternHelper;
    private LockPatternView patternView;
    private TextView messageText;
    private BroadcastReceiver screenReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.d("CHAY VAO", "LockOldPasswordActivity");

        drawableHolder.set(WallpaperManager.getInstance(this).getFastDrawable());
        ActivityTheme.apply(this, R.layout.activity_lock_old_password, this);
        setTitle(R.string.enter_old_pattern);

        patternView = findViewById(R.id.pattern_view);
        messageText = findViewById(R.id.message_text);

        patternHelper = new PatternHelper();

        patternView.setOnPatternListener(this);
        // Called once here so the message is empty and the line is red before the first drawing.
        onPatternCleared();

        // Broadcast receiver to listen to events such as screen ON, screen OFF.
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenReceiver = new ReceiverUnLockScreen();
        // Until onDestroy, screen on and screen off broadcasts are delivered to ReceiverUnLockScreen.
        registerReceiver(screenReceiver, screenFilter);
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Each setting defaults to true and is written back with the value in use, so both keys
        // exist after the first resume.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        boolean displayOn = prefs.getBoolean("displayPattern", true);
        // Stealth mode is on exactly when displayPattern is false.
        patternView.setInStealthMode(!displayOn);
        prefs.edit().putBoolean("displayPattern", displayOn).commit();

        boolean feedbackOn = prefs.getBoolean("tactileFeedback", true);
        patternView.setTactileFeedbackEnabled(feedbackOn);
        prefs.edit().putBoolean("tactileFeedback", feedbackOn).commit();
    }

    @Override
    public final void onPatternStart() {
        messageText.setText("");
    }

    @Override
    public final void onPatternProgress(List<PatternCell> pattern) {
        updateDrawingColor(pattern);
    }

    @Override
    public final void onPatternComplete(List<PatternCell> pattern) {
        updateDrawingColor(pattern);

        // With no saved pattern, a completed drawing gets no response at all, not even the retry
        // message.
        if (loadSavedPattern(getApplicationContext()) != null) {

            List<PatternCell> savedPattern = loadSavedPattern(getApplicationContext());

            boolean samePattern;

            // A match needs equal length and the same row and column at every index, so the same
            // cells drawn in another order fail.
            if (pattern.size() == savedPattern.size()) {

                samePattern = true;

                for (int i = 0; i < savedPattern.size(); i++) {

                    PatternCell savedCell = savedPattern.get(i);
                    PatternCell drawnCell = pattern.get(i);

                    if (savedCell.column != drawnCell.column || savedCell.row != drawnCell.row) {

                        samePattern = false;

                        break;
                    }
                }
            } else {

                samePattern = false;
            }

            if (samePattern) {

                // This activity is not finished, so it stays beneath the editor on the back stack.
                startActivity(new Intent(this, LockScreenEditActivity.class));

            } else {

                messageText.setVisibility(View.VISIBLE);
                messageText.setText(R.string.try_again);
            }
        }
    }

    @Override
    public final void onPatternCleared() {
        messageText.setText("");
        patternView.setDrawingColor(PatternColor.RED);
        messageText.setBackgroundResource(0);
    }

    private void updateDrawingColor(List<PatternCell> pattern) {
        int level = patternHelper.complexityLevel(pattern);
        patternView.setDrawingColor(colorForLevel(level));
    }

    /**
     * Looks the level up in PatternColorMap.colorMap at index level - 1, so level 1 reads the
     * first entry; the level must be at least 1, and map values other than 1 to 4 give null.
     */
    private static PatternColor colorForLevel(int level) {

        switch (PatternColorMap.colorMap[level - 1]) {

            case 1:
                return PatternColor.RED;
            case 2:
                return PatternColor.ORANGE;
            case 3:
                return PatternColor.YELLOW;
            case 4:
                return PatternColor.GREEN;
        }

        return null;
    }

    /**
     * Does not call super, so this activity is not finished; it only starts MainPreferenceActivity
     * over itself.
     */
    @Override
    public void onBackPressed() {
        // create an intent
        Intent i = new Intent(this, MainPreferenceActivity.class);
        // start an Activity
        startActivity(i);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate, the only place the receiver is set.
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    /**
     * Loads the saved unlock pattern.
     *
     * @param ctx the calling context
     * @return the saved pattern cells, or null if none is stored
     */
    static List<PatternCell> loadSavedPattern(Context ctx) {
        PatternStorage storage = PatternStorage.open(ctx, PatternPreferenceKeys.FILE_NAME, Context.MODE_PRIVATE);
        SavedPatternHolder saved = storage.get(PatternPreferenceKeys.PATTERN_KEY, SavedPatternHolder.class);

        if (saved == null) {
            // No pattern has been saved yet
            return null;
        }
        return saved.cells;
    }
}
