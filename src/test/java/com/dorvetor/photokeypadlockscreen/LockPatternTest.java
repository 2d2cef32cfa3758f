/*
 * Robolectric tests for the pattern lock: a pattern is saved by drawing it on
 * LockScreenEditActivity, then drawn on a fresh LockOldPasswordActivity to check matching, the
 * try-again message, the path colour per level, the display preference, the back key and the
 * release of the receiver. Drawing uses synthetic MotionEvents aimed at cell centres and ends by
 * idling the main looper, so each assertion sees the settled response.
 */
package com.dorvetor.photokeypadlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PatternColor;

/**
 * Native graphics mode makes drawing produce real pixels, which colorAt reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = LockPatternTest.PlainWallpaperManager.class)
public class LockPatternTest {

    /**
     * Robolectric's own WallpaperManager shadow names android.app.wallpaper.WallpaperDescription,
     * which the SDK 35 android-all jar lacks; this empty shadow keeps the real WallpaperManager.
     */
    @Implements(WallpaperManager.class)
    public static class PlainWallpaperManager {
    }

    /**
     * Left column top to bottom, then along the bottom row: five cells in an L.
     */
    private static final int[] L_SHAPE = {0, 3, 6, 7, 8};

    /** Touches the cells (index = row * 3 + column) in order, lifting the finger if lift. */
    private static void draw(View view, boolean lift, int... cells) {
        // All events share down time t and step 1 ms apart, forming one gesture.
        long t = SystemClock.uptimeMillis();
        // Cell size is a third of the view each way; patternView's check keeps the width above
        // zero.
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        float x = 0;
        float y = 0;
        for (int i = 0; i < cells.length; i++) {
            // For cell 5: column 5 % 3 = 2 and row 5 / 3 = 1, so x = 2.5w and y = 1.5h.
            x = (cells[i] % 3 + 0.5f) * w;
            y = (cells[i] / 3 + 0.5f) * h;
            // MOVE for every cell after the first keeps the sequence a single stroke.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
        }
        // Without UP the stroke stays in progress, so tests can inspect the path mid-drawing.
        if (lift) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Runs whatever the view or activity posted in response, such as the check and the message
        // update.
        ShadowLooper.idleMainLooper();
    }

    private static View patternView(Activity activity) {
        View view = activity.findViewById(R.id.pattern_view);
        // A zero width would put every touch at x 0; this confirms setup laid the view out.
        assertTrue(view.getWidth() > 0);
        return view;
    }

    private static void savePatternByDrawing(int... cells) {
        Activity edit = Robolectric.buildActivity(LockScreenEditActivity.class).setup().get();
        draw(patternView(edit), true, cells);
        // Finishing is the sign the edit screen accepted and saved the pattern.
        assertTrue(edit.isFinishing());
    }

    private static Activity lockOld() {
        return Robolectric.buildActivity(LockOldPasswordActivity.class).setup().get();
    }

    private static String message(Activity activity) {
        return ((TextView) activity.findViewById(R.id.message_text)).getText().toString();
    }

    /** The colour at the centre of a cell (the drawn path passes over it). */
    private static int colorAt(View view, int cell) {
        // Renders the whole view into a fresh bitmap and samples the cell's centre with the same
        // formula draw uses.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) ((cell % 3 + 0.5f) * view.getWidth() / 3),
                (int) ((cell / 3 + 0.5f) * view.getHeight() / 3));
    }

    @Test
    public void drawnPatternIsSavedAndFoundByLockManager() {
        Context context = RuntimeEnvironment.getApplication();
        MainPreferenceActivity main = Robolectric.buildActivity(MainPreferenceActivity.class).get();
        // The activity is only built, not set up: getSavedPattern just needs an instance, and
        // returns null until a pattern is saved.
        assertNull(MainPreferenceActivity.getSavedPattern(main, context));

        savePatternByDrawing(L_SHAPE);

        assertNotNull(MainPreferenceActivity.getSavedPattern(main, context));
    }

    @Test
    public void savedPatternDrawnAgainOpensEditScreen() {
        savePatternByDrawing(L_SHAPE);
        Activity activity = lockOld();

        draw(patternView(activity), true, L_SHAPE);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LockScreenEditActivity.class.getName(), next.getComponent().getClassName());
        // A match starts LockScreenEditActivity and shows no message.
        assertEquals("", message(activity));
    }

    @Test
    public void sameCellsInOtherOrderOrOtherCellsShowTryAgain() {
        savePatternByDrawing(L_SHAPE);
        Activity activity = lockOld();
        String tryAgain = activity.getString(R.string.try_again);

        // The same five cells reversed: order counts, so this is rejected.
        draw(patternView(activity), true, 8, 7, 6, 3, 0);
        assertEquals(tryAgain, message(activity));

        // Starting a new stroke clears the earlier try-again message even before the finger lifts.
        draw(patternView(activity), false, 0, 1);
        assertEquals("", message(activity));
        // A different three-cell pattern fails too, and no activity is started at any point.
        draw(patternView(activity), true, 0, 1, 2);
        assertEquals(tryAgain, message(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutSavedPatternADrawnPatternGetsNoAnswer() {
        Activity activity = lockOld();

        draw(patternView(activity), true, L_SHAPE);

        // With nothing saved, a finished pattern shows no message and starts nothing.
        assertEquals("", message(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void colourFollowsLevelWhileDrawing() {
        View view = patternView(lockOld());

        // Cell counts 3, 4, 6 and 8 match PatternColorMap codes 1, 2, 3 and 4 at index count - 1;
        // cell 0 lies on every path, so its pixel shows the path colour.
        draw(view, false, 0, 1, 2);
        assertEquals(PatternColor.RED.argb, colorAt(view, 0));
        draw(view, false, 0, 1, 2, 5);
        assertEquals(PatternColor.ORANGE.argb, colorAt(view, 0));
        draw(view, false, 0, 1, 2, 5, 4, 3);
        assertEquals(PatternColor.YELLOW.argb, colorAt(view, 0));
        draw(view, false, 0, 1, 2, 5, 4, 3, 6, 7);
        assertEquals(PatternColor.GREEN.argb, colorAt(view, 0));
    }

    @Test
    public void resumeWritesDefaultsAndHiddenDisplayHidesThePath() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication());
        View view = patternView(lockOld());
        // Both reads default to false, so true can only come from values the resumed lock screen
        // wrote.
        assertTrue(prefs.getBoolean("displayPattern", false));
        assertTrue(prefs.getBoolean("tactileFeedback", false));
        draw(view, false, 0, 1);
        assertEquals(PatternColor.RED.argb, colorAt(view, 0));

        // With the display preference off, a new lock screen keeps it false and does not paint the
        // path red at cell 0.
        prefs.edit().putBoolean("displayPattern", false).commit();
        view = patternView(lockOld());
        assertFalse(prefs.getBoolean("displayPattern", true));
        draw(view, false, 0, 1);
        assertTrue(PatternColor.RED.argb != colorAt(view, 0));
    }

    @Test
    public void backOpensSettings() {
        Activity activity = lockOld();

        activity.onBackPressed();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainPreferenceActivity.class.getName(), next.getComponent().getClassName());
        // Back opens the settings but leaves the lock screen running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void destroyReleasesTheScreenReceiver() {
        Intent screenOff = new Intent(Intent.ACTION_SCREEN_OFF);
        ActivityController<LockOldPasswordActivity> controller =
                Robolectric.buildActivity(LockOldPasswordActivity.class).setup();
        // Setup registers exactly one SCREEN_OFF receiver; destroy must unregister it.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(screenOff).size());

        controller.destroy();

        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(screenOff).isEmpty());
    }
}
