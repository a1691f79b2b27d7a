/*
 * Tests of the app shell that drive MainActivity through a Device helper, plus one pure check of
 * UrlRouter that needs no device. The shared phone field is set by each test that needs the
 * activity and is stopped after every test, so a test never inherits a running device. Assertions
 * read Robolectric shadows of the activity, its WebView, toasts and NotificationManager, and the
 * stub backend behind phone.server, to see what the app did.
 */
package com.brabeza.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import app.login.CrashReporter;
import app.navigation.*;
import device.Device;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Crash report, back, deep links and shortcuts, language: on the phone stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * Null when a test starts no device, as the router test does; the helpers below need it
     * started first.
     */
    private Device phone;

    @After
    public void stop() {
        if (phone != null) phone.stop();
    }

    private MainActivity app() { return phone.activity(); }

    /**
     * The last URL loaded by the shell's WebView, which shows where a navigation ended up.
     */
    private String lastUrl() { return shadowOf(app().shell.webView).getLastLoadedUrl(); }

    private void signedIn() throws Exception {
        // The device must be started before signIn can run on it.
        phone = new Device().start();
        phone.signIn();
    }

    @Test
    public void j2CrashIsReportedOnTheNextStartAndDeleted() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The crash is handed straight to the reporter, which must leave last_crash.json in the
        // files directory before any device starts.
        new CrashReporter(ctx, null).uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        File crash = new File(ctx.getFilesDir(), "last_crash.json");
        assertTrue(crash.exists());
        phone = new Device().start();
        // Polls up to 100 times at 0.1 s, about 10 s, leaving early once the started app has
        // removed the file.
        for (int i = 0; i < 100 && crash.exists(); i++) phone.run("wait 0.1");
        assertFalse(crash.exists());
        assertEquals(1, phone.server.backend().crashReports().size());
        assertTrue(phone.server.backend().crashReports().get(0).toString().contains("boom"));
    }

    @Test
    public void j4BackClosesOverlaysSideMenuHistoryThenExitsOnASecondPress() throws Exception {
        signedIn();
        // Opens the side menu through a bridge message, so that with the two flags below three
        // layers are open at once.
        phone.run("tap tabOrders").run("open").run("bridge {\"t\":\"side\",\"o\":1}");
        app().state.dialogOpen.setValue(true);
        app().state.sheetOpen.setValue(true);
        // Each press closes one layer, in the order dialog, sheet, side menu; the fourth press
        // goes back once in WebView history.
        phone.run("back");
        assertFalse(app().state.dialogOpen.getValue());
        assertTrue(app().state.sheetOpen.getValue());
        phone.run("back");
        assertFalse(app().state.sheetOpen.getValue());
        assertTrue(app().state.getSideOpen());
        phone.run("back");
        assertFalse(app().state.getSideOpen());
        phone.run("back");
        assertEquals(1, shadowOf(app().shell.webView).getGoBackInvocations());
        phone.run("back");
        // The fifth press only shows the toast below, and the sixth finishes the activity.
        assertFalse(app().isFinishing());
        assertEquals("\u09ac\u09c7\u09b0 \u09b9\u09a4\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09be\u09aa\u09c1\u09a8", ShadowToast.getTextOfLatestToast());
        phone.run("back");
        assertTrue(app().isFinishing());
    }

    @Test
    public void j5RouterDecidesEachNavigation() {
        NavState nav = new NavState();
        // Paths under this host are app commands: "print" becomes a NavCommand, and open?u= yields
        // a NavOpenUrl for tel: but is ignored for javascript:.
        String cmd = "https://app.android-shell.example/";
        assertEquals("print", ((NavCommand) UrlRouter.resolveUrl(cmd + "print", nav, true, false)).command);
        assertEquals("tel:123", ((NavOpenUrl) UrlRouter.resolveUrl(cmd + "open?u=tel%3A123", nav, true, false)).url);
        assertSame(NavIgnore.INSTANCE, UrlRouter.resolveUrl(cmd + "open?u=javascript%3Ax", nav, true, false));
        assertSame(NavAllow.INSTANCE, UrlRouter.resolveUrl("https://mainsite.example/admin/shop", nav, true, false));
        assertTrue(UrlRouter.resolveUrl("https://elsewhere.example/x", nav, true, false) instanceof NavOpenUrl);
        // The same outside URL is opened externally when the third argument is true and allowed in
        // the WebView when it is false.
        assertSame(NavAllow.INSTANCE, UrlRouter.resolveUrl("https://elsewhere.example/x", nav, false, false));
        assertSame(NavAllow.INSTANCE, UrlRouter.resolveUrl("https://shop.example/mz-admin-hop?c=1", nav, true, true));
        assertSame(NavAllow.INSTANCE, UrlRouter.resolveUrl("https://shop.example/admin", nav, true, false));
        String key = "a".repeat(48);
        // A 48-character t parameter comes back as the key, while "short" gives a NavPulseLink
        // with a null key.
        assertEquals(key, ((NavPulseLink) UrlRouter.resolveUrl("https://mainsite.example/desktop/linked?t=" + key, nav, true, true)).key);
        assertNull(((NavPulseLink) UrlRouter.resolveUrl("https://mainsite.example/desktop/linked?t=short", nav, true, true)).key);
        assertSame(NavAllow.INSTANCE, UrlRouter.resolveUrl("https://mainsite.example/logout", nav, true, false));
        assertTrue(((NavSignOut) UrlRouter.resolveUrl("https://mainsite.example/desktop/login-needed", nav, true, true)).clearData);
        // The decisions above did not add shop.example to the allowed hosts.
        assertFalse(nav.isAllowedHost("shop.example"));
        assertSame(NavIgnore.INSTANCE, UrlRouter.resolveUrl("javascript:alert(1)", nav, true, false));
    }

    @Test
    public void j5ExternalLinksLeaveOnlyAsPlainViews() throws Exception {
        phone = new Device().start();
        app().openExternalLink("intent://pay/#Intent;scheme=https;package=evil.app;component=evil.app/.X;S.x=1;end");
        Intent out = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://pay/", out.getDataString());
        assertNull(out.getComponent());
        assertNull(out.getPackage());
        app().openExternalLink("javascript:alert(1)");
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void j8NotificationOpensItsPathAndShortcutOpensOrders() throws Exception {
        signedIn();
        phone.server.backend().addOrder("Jamal", 999, null, null);
        shadowOf(app().getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        phone.run("push {\"t\":\"mz\",\"k\":\"order\"}").run("wait 1");
        var posted = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
        int n = 0;
        while (!"orders_v2".equals(posted.get(n).getChannelId())) n++;
        phone.run("tapnotification " + n);
        assertTrue(lastUrl(), lastUrl().matches("https://[a-z.]+/admin/shop/order/\\d+"));
        // An intent carrying an open path with a forged mz_open_n must not load that path.
        phone.activity().startActivity(new Intent(app(), MainActivity.class).putExtra("mz_open_path", "/admin/x").putExtra("mz_open_n", "forged"));
        phone.run("wait 0.1");
        assertFalse(lastUrl().endsWith("/admin/x"));
        // The orders shortcut extra must land on the orders list.
        app().startActivity(new Intent(app(), MainActivity.class).putExtra("mz_tab", "orders"));
        phone.run("wait 0.1");
        assertTrue(lastUrl(), lastUrl().endsWith("/admin/shop/orders"));
    }

    @Test
    public void j12LanguageChipSwitchesPrefStateAndChannels() throws Exception {
        signedIn();
        // Tapping EN must store the language under mz_app, update state, reload the WebView once
        // and relabel the UI.
        phone.run("tap tabMore").run("tap EN");
        assertEquals("en", app().getSharedPreferences("mz_app", Context.MODE_PRIVATE).getString("lang", ""));
        assertEquals("en", app().state.getLanguage());
        assertEquals(1, shadowOf(app().shell.webView).getReloadInvocations());
        assertNotNull(phone.screen().findText("Home"));
        NotificationManager nm = app().getSystemService(NotificationManager.class);
        // The screen dump is the failure message; the orders_v2 channel must be renamed in English
        // too.
        assertEquals(phone.screen().dump(), "New orders", String.valueOf(nm.getNotificationChannel("orders_v2").getName()));
    }
}
