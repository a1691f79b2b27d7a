/*
 * Drives a freshly started Device through text commands to check start-up, the offline screen,
 * failed and successful login with device linking, and the home figures. Before starts a new
 * Device for each case and After stops it; screen() gives the headless view tree, searched by text
 * or tag.
 */
package com.brabeza.app;

import static org.junit.Assert.*;

import android.content.Context;
import app.login.CrashReporter;
import device.Device;
import headless.Root;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, the offline screen, sign-in, the device link and the home dashboard, on the phone stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {
    private Device phone;

    @Before
    public void start() throws Exception {
        phone = new Device().start();
    }

    @After
    public void stop() {
        phone.stop();
    }

    private Root screen() {
        return phone.screen();
    }

    private void signIn(String password) throws Exception {
        phone.run("open").run("type email demo@storedesk.example").run("type password " + password).run("tap loginBtn");
    }

    @Test
    public void j1StartShowsSplashAndAsksForTheResumePage() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
        // The splash shows the version text, and the WebView is asked for the resume page straight
        // away.
        assertNotNull(screen().findText("v2.0.5"));
        assertEquals("https://mainsite.example/desktop/resume", org.robolectric.Shadows.shadowOf(phone.activity().shell.webView).getLastLoadedUrl());
    }

    @Test
    public void j3LoadErrorShowsOfflineAndRetryReconnects() throws Exception {
        // A failed page load brings up the offline screen with a retry control; tapping retry
        // removes it again.
        phone.run("fail");
        assertNotNull(screen().findTag("retry"));
        phone.run("tap retry");
        assertNull(screen().findTag("retry"));
    }

    @Test
    public void j13WrongPasswordStaysOnLoginAndClearsIt() throws Exception {
        signIn("nope");
        assertNotNull(screen().findTag("loginBtn"));
        // After a wrong password the login screen stays and the password field is emptied.
        assertEquals("", screen().findTag("password").value);
    }

    @Test
    public void j13j14j17SignInLinksTheDeviceAndShowsTheHomeFigures() throws Exception {
        signIn("demo1234");
        // A successful login loads the enter page with a c parameter and then stores a
        // 48-character alphanumeric device key.
        assertTrue(org.robolectric.Shadows.shadowOf(phone.activity().shell.webView).getLastLoadedUrl().contains("/desktop/enter?c="));
        phone.run("open");
        String key = phone.activity().getSharedPreferences("mz_app", Context.MODE_PRIVATE).getString("device_key", "");
        assertTrue(key, key.matches("[A-Za-z0-9]{48}"));
        // The extra wait lets the home figures load; the screen dump is the failure message, so a
        // missing tag shows the whole screen.
        phone.run("open").run("wait 1");
        assertNotNull(screen().dump(), screen().findTag("hTodayAmt"));
        assertEquals("৳770", screen().findTag("hTodayAmt").text);
    }
}
