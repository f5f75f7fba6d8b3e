/*
 * Robolectric tests of the SplashActivity launch flow against a local BackendServer: agreement
 * dialog, registration, gateway and real-name checks, bans, vendor login and the splash ad, ending
 * either in AppActivity or in a finishing activity. Each test resets AppSettings, its store and
 * AppLogStatic, tunes the backend or the stored settings, and launches. It then polls with waitFor
 * while idling the main looper, because the activity's work posts results back to it. Dialogs are
 * matched by their exact message and answered by clicking their buttons.
 */
package com.my.app.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.my.sdk.R;

import java.security.Permission;
import java.util.function.BooleanSupplier;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AppLogStatic;
import unnamed.AppSettings;
import vendor.VendorAccount;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer backend;
    private AppSettings settings;
    private SplashActivity splash;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = new BackendServer(Uri.parse(app.getString(R.string.base_url)).getPort()).start();
        // Dropping the singleton and clearing its store gives every test a first launch;
        // initialized=false lets AppLogStatic start again.
        AppSettings.instance = null;
        settings = AppSettings.getInstance();
        settings.init(app);
        settings.clearStore();
        AppLogStatic.initialized = false;
        // Vendor login succeeds unless a test turns failLogin on.
        VendorAccount.failLogin = false;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void launch() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Polls done every 20 ms, idling the main looper after each sleep so that posted callbacks
     * run, and fails with "waiting for <what>" after 25 seconds.
     */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 25000;
        while (!done.getAsBoolean()) {
            assertTrue("waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for a dialog other than the one shown before, and checks its message. */
    private AlertDialog dialog(AlertDialog before, String message) throws InterruptedException {
        waitFor(message, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d != before && d.isShowing();
        });
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(d).getMessage().toString());
        return d;
    }

    /**
     * Idles the main looper after the click so the button handler, and whatever it posts, runs
     * before the test checks state.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup adContainer() {
        return splash.findViewById(R.id._FrameLayoutAd);
    }

    private void waitForAppActivity() throws InterruptedException {
        waitFor("AppActivity", () -> {
            // peek leaves the intent queued; the match is on AppActivity's class name.
            Intent next = shadowOf(splash).peekNextStartedActivity();
            return next != null && AppActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Starting AppActivity is expected to finish the splash activity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeRegisterConfigAndAdLeadToAppActivity() throws Exception {
        // These backend values are checked below after being copied into AppSettings once
        // registration and config have run.
        backend.inReview = 1;
        backend.skipAdWarning = 3;
        backend.skipAdTxt = "skip";
        launch();
        click(dialog(null, splash.getString(R.string.dialog_agreement_message)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(settings.isProtoUserAgreement());
        waitFor("the splash ad", () -> adContainer().getChildCount() > 0);
        assertNotNull(settings.getUserId());
        assertNotNull(settings.getDeviceId());
        assertTrue(settings.isReview());
        assertNotNull(settings.getRegisterTime());
        assertEquals(3, settings.getSkipAdWarning());
        assertEquals("skip", settings.getSkipAdTxt());
        // Showing the splash ad once gives a local SPLASH count of 1.
        assertEquals(1, settings.getLocalAdCount(unnamed.AdType.SPLASH));
        adContainer().getChildAt(0).performClick();
        waitForAppActivity();
        // Registration ran exactly once in this flow.
        assertEquals(1, settings.getRegisterTimes());
    }

    @Test
    public void disagreeFinishesAndExits() throws Exception {
        launch();
        AlertDialog agreement = dialog(null, splash.getString(R.string.dialog_agreement_message));
        // System.exit is caught through a SecurityManager whose checkExit records the status and
        // throws, so the JVM keeps running; checkPermission does nothing, so no other check is
        // refused.
        SecurityManager saved = System.getSecurityManager();
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int s) {
                status[0] = s;
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            click(agreement, DialogInterface.BUTTON_NEGATIVE);
        } catch (SecurityException expected) {
        } finally {
            // The previous manager is restored even when the click throws.
            System.setSecurityManager(saved);
        }
        // A status of 0 shows that the negative button called System.exit(0); the starting value
        // -1 would remain if exit was never called.
        assertEquals(0, status[0]);
        assertTrue(splash.isFinishing());
        assertFalse(settings.isProtoUserAgreement());
    }

    @Test
    public void bannedDeviceSeesTheBanFromTheWorkerThread() throws Exception {
        settings.setProtoUserAgreement(true);
        // Putting this device's udid on the backend ban list brings up the ban dialog, with user
        // state 1 stored and the activity finishing.
        backend.bannedUdids.add(settings.getUdid());
        launch();
        click(dialog(null, "运行环境异常"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, settings.getUserState());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gatewayWithoutUserIdShowsItsMsg() throws Exception {
        settings.setProtoUserAgreement(true);
        settings.setGatewayEnabled(true);
        // With the gateway on and a gateway message set, the app shows that message in a dialog
        // and stores no user id.
        backend.gatewayMsg = "暂停注册";
        launch();
        click(dialog(null, "暂停注册"), DialogInterface.BUTTON_POSITIVE);
        assertNull(settings.getUserId());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedRegisterRetriesOnRetry() throws Exception {
        settings.setProtoUserAgreement(true);
        // One backend failure brings a dialog naming status 500; its positive button retries, and
        // the second try registers.
        backend.failures = 1;
        launch();
        click(dialog(null, "请求失败(500)"), DialogInterface.BUTTON_POSITIVE);
        waitFor("the splash ad", () -> adContainer().getChildCount() > 0);
        assertNotNull(settings.getUserId());
    }

    @Test
    public void realNameLookupGatesOnHealthTips() throws Exception {
        settings.setProtoUserAgreement(true);
        settings.setGatewayEnabled(true);
        // Listing the client IP as real-named makes the lookup pass; the health dialog must be
        // accepted before the ad loads, and the IP is stored as the register cip.
        backend.realNameIps.add("127.0.0.1");
        launch();
        click(dialog(null, splash.getString(R.string.dialog_health_message)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(settings.isHasRealName());
        assertEquals("127.0.0.1", settings.getRegisterCip());
        waitFor("the splash ad", () -> adContainer().getChildCount() > 0);
    }

    @Test
    public void vendorLoginFailureOffersRetry() throws Exception {
        settings.setProtoUserAgreement(true);
        // A failed vendor login shows a toast and a dialog with the same text and stores no user
        // id; failLogin is turned off before the positive click, so the retry registers.
        VendorAccount.failLogin = true;
        launch();
        AlertDialog failed = dialog(null, "登录失败");
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertNull(settings.getUserId());
        VendorAccount.failLogin = false;
        click(failed, DialogInterface.BUTTON_POSITIVE);
        waitFor("registration", () -> settings.getUserId() != null);
    }

    @Test
    public void returningUserSkipsRegistering() throws Exception {
        // A stored user id skips registration, so the register count stays 0.
        settings.setProtoUserAgreement(true);
        settings.setUserId("returning");
        launch();
        waitFor("the splash ad", () -> adContainer().getChildCount() > 0);
        assertEquals(0, settings.getRegisterTimes());

        // Second launch with user state 1 stored: the stored state alone brings the ban dialog,
        // still without registering.
        settings.setUserState(1);
        // The previous latest dialog is passed on, so only a newer dialog ends the wait.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        launch();
        click(dialog(before, "运行环境异常"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(splash.isFinishing());
        assertEquals(0, settings.getRegisterTimes());
    }
}
