/*
 * Hosts a LockPatternView and acts as its listener. Start, progress and clear events do nothing.
 * The first completed pattern is written under PATTERN_KEY in the pattern preferences file, then a
 * toast confirms it and the screen finishes, so one gesture replaces the stored pattern.
 */
package com.dorvetor.photokeypadlockscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import java.util.List;

import unnamed.ActivityTheme;
import unnamed.PatternCell;
import unnamed.PatternColor;
import unnamed.PatternListener;
import unnamed.PatternPreferenceKeys;
import unnamed.PatternStorage;
import unnamed.SavedPatternHolder;

/**
 * The screen a new unlock pattern is drawn on. The drawn pattern is saved, and the screen closes.
 */
public class LockScreenEditActivity extends Activity implements PatternListener {

    private LockPatternView patternView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTheme.apply(this, R.layout.activity_lock_screen_edit, this);
        setTitle(R.string.draw_new_pattern);

        patternView = findViewById(R.id.pattern_view);
        patternView.setOnPatternListener(this);
    }

    @Override
    public final void onPatternStart() {
    }

    @Override
    public final void onPatternProgress(List<PatternCell> pattern) {
    }

    @Override
    public final void onPatternComplete(List<PatternCell> pattern) {
        // Any completed pattern is stored, even a single cell. LockPatternView only calls this
        // with at least one cell.
        PatternStorage prefs = PatternStorage.open(getApplicationContext(), PatternPreferenceKeys.FILE_NAME, Context.MODE_PRIVATE);
        prefs.put(PatternPreferenceKeys.PATTERN_KEY, new SavedPatternHolder(pattern));
        Toast.makeText(this, R.string.pattern_saved, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public final void onPatternCleared() {
    }
}
