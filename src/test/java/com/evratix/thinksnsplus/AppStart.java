/*
 * Runs the app in a single JUnit test, and main hands that test to JUnitCore and turns its result
 * into the process exit code, 0 on success and 1 otherwise. start needs TestServer running before
 * any login or launcher. It then builds the next activity from either the launcher's intent or the
 * screen property and runs the main looper for two seconds. Only after that does it read the view
 * tree for printTexts and the bitmap.
 */
package com.evratix.thinksnsplus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.modules.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program under Robolectric, its host here, against the API stand-in: opens the launcher,
 * follows it to the screen it opens, prints the texts on that screen and saves a picture of it as
 * target/screen.png. {@code -Dlogin=<phone>:<password>} signs in first;
 * {@code -Dscreen=<activity class>} opens that activity instead of the launcher's next screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        TestServer.start();
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            // The login value is split at its colon into phone and password; a value with no colon
            // throws ArrayIndexOutOfBoundsException here, and a password that contains a colon is
            // cut short at it.
            TestServer.login(login.split(":")[0], login.split(":")[1]);
        }
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher's intent is read only once the launcher is finishing, so that the screen it
        // chose has already been started.
        TestServer.waitFor(launcher::isFinishing);
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            // An explicit screen replaces the launcher's intent entirely, so the chosen activity
            // receives none of the launcher's extras.
            next = new Intent(launcher, Class.forName(screen));
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        // The main looper is idled every 20 ms for two fixed seconds, which gives posted work time
        // to reach the screen before its views are read.
        long settle = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < settle) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("Screen: " + type.getName());
        printTexts(decor);
        // A view that has not been laid out has a width or height of 0, which createBitmap
        // rejects, so each size is raised to at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree, so texts
        // inside a hidden parent are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses of TextView such as Button and EditText are printed too, but only when their
        // text is non-empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
