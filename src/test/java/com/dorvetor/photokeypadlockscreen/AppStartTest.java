/*
 * One Robolectric test walks the launch chain, reading each next started intent from the shadow
 * and building that activity by hand, since Robolectric records started intents but does not
 * launch them. It then lays out the settings screen at a fixed 480x800 and renders it to a PNG
 * under target/screenshots.
 */
package com.dorvetor.photokeypadlockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the launcher SplashActivity, then HomeActivity, then the settings screen, of
 * which it writes a screenshot (the README's start command runs this test alone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherLeadsThroughHomeToTheSettings() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock forward 10 seconds so delayed work the splash posted has
        // run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The settings intent is read right after HomeActivity's setup, with no looper idling in
        // between.
        Intent settings = shadowOf(homeActivity).getNextStartedActivity();
        assertEquals(MainPreferenceActivity.class.getName(), settings.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainPreferenceActivity.class, settings).setup().visible().get();
        // Runs what the settings screen posted while starting, so the screenshot shows its settled
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        // Measuring and laying out by hand gives the decor view the bitmap's exact size; without
        // it the view could have no size to draw at.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png").getAbsoluteFile();
        // Creates target/screenshots if it is missing; the result is ignored, and FileOutputStream
        // throws if the directory still does not exist.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the first screen: " + png);
    }
}
