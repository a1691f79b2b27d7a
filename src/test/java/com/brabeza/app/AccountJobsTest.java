/*
 * Robolectric tests that drive the signed-in app through a scripted Device. Before each test it
 * starts and signs in, and after each test it stops. Tests send text commands such as tap, toggle,
 * wait, push and background, then check the screen tree, the mz_app preferences and the backend's
 * record for this device. They cover logout, the app lock across the background and a cold start,
 * push token refresh, a pushed order notification, the notification kind switches and the
 * permission prompt.
 */
package com.brabeza.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import com.brabeza.app.push.MzMessagingService;
import device.Device;
import headless.Root;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign out, app lock, push registration and messages, the notification panel and prompt, on the phone stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private Device phone;

    @Before
    public void signIn() throws Exception {
        phone = new Device().start();
        phone.signIn();
    }

    @After
    public void stop() {
        phone.stop();
    }

    private Root screen() { return phone.screen(); }

    private SharedPreferences prefs() { return phone.activity().getSharedPreferences("mz_app", Context.MODE_PRIVATE); }

    /**
     * Takes the newest backend device entry as this phone's, which relies on the sign-in in signIn
     * having registered it last.
     */
    private Map<String, Object> device() {
        List<Map<String, Object>> all = phone.server.backend().devices();
        return all.get(all.size() - 1);
    }

    private void allowNotifications() {
        // Tests that inspect posted notifications call this first to grant the runtime permission
        // on the Robolectric application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @Test
    public void j15LogOutEndsTheDeviceAndShowsLogin() throws Exception {
        // After the confirm tap, the device key must be cleared locally and the backend must mark
        // the device revoked.
        phone.run("tap tabMore").run("tap mLogout").run("tap \u09b9\u09cd\u09af\u09be\u0981, \u09b2\u0997 \u0986\u0989\u099f").run("answer \"none\"");
        assertNotNull(screen().dump(), screen().findTag("loginBtn"));
        assertNull(prefs().getString("device_key", null));
        assertEquals(Boolean.TRUE, device().get("revoked"));
    }

    @Test
    public void j16AppLockLocksAfterAMinuteInTheBackgroundAndOnColdStart() throws Exception {
        phone.run("tap tabMore").run("tap mLock").run("auth ok");
        assertTrue(prefs().getBoolean("app_lock", false));
        // Seventy seconds in the background is past the one-minute threshold, so the lock must
        // show on return.
        phone.run("background 70").run("foreground");
        assertNotNull(screen().findTag("lock"));
        phone.run("tap unlock").run("auth fail");
        assertNotNull(screen().findTag("lock"));
        phone.run("tap unlock").run("auth ok");
        assertNull(screen().findTag("lock"));
        // A new Device is a cold start, and the lock must appear again because app_lock stays set.
        phone.stop();
        phone = new Device().start();
        assertNotNull(screen().findTag("lock"));
    }

    @Test
    public void j18TokenRegisteredAndRefreshed() throws Exception {
        assertNotNull(device().get("token"));
        MzMessagingService service = Robolectric.buildService(MzMessagingService.class).create().get();
        service.onNewToken("fresh-token-123");
        phone.run("wait 1");
        assertEquals("fresh-token-123", device().get("token"));
        // Calling bye with the stored key revokes it on the backend, so the next token refresh
        // makes the app drop its key.
        phone.server.backend().app("POST", "bye", "Bearer " + prefs().getString("device_key", ""), Map.of());
        service.onNewToken("fresh-token-456");
        phone.run("wait 1");
        assertNull(prefs().getString("device_key", null));
    }

    @Test
    public void j19PushedOrderBecomesAnOrderNotificationThatOpensTheOrder() throws Exception {
        allowNotifications();
        phone.server.backend().addOrder("Jamal", 999, null, null);
        phone.run("push {\"t\":\"mz\"}");
        var nm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class));
        // orElseThrow fails the test when nothing was posted on the orders_v2 channel.
        android.app.Notification n = nm.getAllNotifications().stream().filter(x -> "orders_v2".equals(x.getChannelId())).findFirst().orElseThrow();
        assertEquals(2, n.actions.length);
        n.contentIntent.send();
        phone.run("wait 1");
        String url = shadowOf(phone.activity().shell.webView).getLastLoadedUrl();
        // Sending the content intent must load an order admin page with a numeric id.
        assertTrue(url, url.matches("https://[a-z.]+/admin/shop/order/\\d+"));
    }

    @Test
    public void j20MuteSwitchSavesOrRollsBackAndTestIsSent() throws Exception {
        allowNotifications();
        phone.run("tap tabMore").run("tap mNotif").run("wait 1").run("toggle kind_stock");
        // Toggling stock off must reach the backend as a mute list of just stock and leave the
        // switch unchecked.
        assertEquals(List.of("stock"), device().get("mute"));
        assertFalse(screen().findTag("kind_stock").checked);
        phone.run("tap notifTest");
        assertEquals(1, device().get("undelivered"));
        // With the key revoked, the next toggle cannot be saved, so the switch must roll back to
        // checked and show a message.
        phone.server.backend().app("POST", "bye", "Bearer " + prefs().getString("device_key", ""), Map.of());
        phone.run("toggle kind_order");
        assertTrue(screen().findTag("kind_order").checked);
        assertNotNull(screen().findTag("notifMsg"));
    }

    @Test
    public void j21PromptShowsWithNotificationsOffAndLaterHidesIt() throws Exception {
        // After three seconds with notifications not granted the prompt must show, and Later must
        // hide it.
        phone.run("wait 3");
        assertNotNull(screen().findTag("notifAskYes"));
        phone.run("tap notifAskLater");
        assertNull(screen().findTag("notifAskYes"));
    }
}
