/*
 * Drives one run of the app under Robolectric. The local BackendServer listens on the port of the
 * base_url resource, and the launcher intent starts SplashActivity. A polling loop on the main
 * looper then reacts to dialogs, to the splash ad container and to started activities, for at most
 * one minute.
 */
package com.my.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.my.app.ui.activity.splash.SplashActivity;
import com.my.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

/**
 * Starts the app as a user would, outside the default test run: the backend stand-in, then the
 * launcher activity. It answers every dialog with its first button, taps the splash ad, and prints
 * each screen until the game screen opens or the app finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port comes from base_url so that the app's own requests reach this server.
        BackendServer backend = new BackendServer(Uri.parse(app.getString(R.string.base_url)).getPort()).start();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        AlertDialog answered = null;
        boolean adSeen = false;
        // Sixty-second wall-clock cap; each pass idles the main looper and then sleeps 50 ms, so
        // there are at most about 1200 passes.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // answered holds the last dialog clicked, so a dialog that stays the latest while
            // still showing is not clicked twice.
            if (dialog != null && dialog != answered && dialog.isShowing()) {
                System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
                System.out.println("  -> " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
                answered = dialog;
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            ViewGroup ad = splash.findViewById(R.id._FrameLayoutAd);
            // adSeen limits the tap to the first time the ad container has a child.
            if (!adSeen && ad.getChildCount() > 0) {
                System.out.println("Splash ad shown; tapping it");
                adSeen = true;
                ad.getChildAt(0).performClick();
            }
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                // Builds and sets up the next activity from the class name in its intent
                // component, then leaves the loop, so only the first started activity is followed.
                Activity top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("Screen: " + top.getClass().getName());
                break;
            }
            if (splash.isFinishing()) {
                System.out.println("The app finished");
                break;
            }
            Thread.sleep(50);
        }
        backend.stop();
    }
}
