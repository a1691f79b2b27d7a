/*
 * Checks the shell's routing and input rules case by case, along with a few activity behaviours:
 * URL parsing and the router's decision for each URL, POS-page detection, payload path and
 * file-name sanitising, the choice of start page, the order in which back closes things, bounds on
 * bridge messages and login error codes. Pure rules are called directly as static helpers. The
 * activity cases start a Device, drive it with text commands through run, then read Robolectric
 * shadows, the mz_app preferences and the app state. Each activity case creates its own Device and
 * the After hook stops it.
 */
package com.brabeza.app;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.callbacks.LoginError;
import app.navigation.*;
import app.notify.MessagePayloads;
import device.Device;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The rules the shell jobs rest on (J4, J5, J8, J9, J13, J6), case by case through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {
    private Device phone;

    @After
    public void stop() {
        // The pure-rule cases never start a device, so phone can still be null here.
        if (phone != null) phone.stop();
    }

    private MainActivity app() { return phone.activity(); }

    /**
     * The app's own preference file, opened with mode 0 (private); cases seed it before calling
     * app methods and read back counters the app writes there.
     */
    private SharedPreferences prefs() { return app().getSharedPreferences("mz_app", 0); }

    /**
     * Reads the URL the WebView shadow recorded for the last loadUrl, so assertions see what the
     * app asked for without any page actually loading.
     */
    private String lastUrl() { return shadowOf(app().shell.webView).getLastLoadedUrl(); }

    private void online(boolean on) {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        // A fresh capability set has no internet capability, so offline means an active network
        // without it rather than no network at all.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Types both fields, taps the button and turns the posted LoginError into its code, plus a
     * space and its URL when one is set, or null when no error was posted; e.g. code no_site with
     * a URL gives "no_site " followed by that URL.
     */
    private String loginCode(String email, String password) throws Exception {
        phone.run("type email " + email).run("type password " + password).run("tap loginBtn");
        LoginError e = (LoginError) app().state.loginError.getValue();
        return e == null ? null : e.code + (e.url == null ? "" : " " + e.url);
    }

    /**
     * Flattens a NavDecision into the short text used in the rows table: open-url gives "out" and
     * the URL, sign-out "end" and its clearData flag, pulse link "link" and its key, command "cmd"
     * and the command; the two singletons are matched by identity and anything else falls back to
     * toString.
     */
    private static String row(NavDecision d) {
        if (d instanceof NavOpenUrl o) return "out " + o.url;
        if (d instanceof NavSignOut e) return "end " + e.clearData;
        if (d instanceof NavPulseLink p) return "link " + p.key;
        if (d instanceof NavCommand c) return "cmd " + c.command;
        return d == NavAllow.INSTANCE ? "allow" : d == NavIgnore.INSTANCE ? "ignore" : d.toString();
    }

    @Test
    public void j5ParseUrlAndTheRouterRowsTheJobTestLeavesOut() {
        // Surrounding spaces are dropped, scheme and host are lower-cased, and the user info, the
        // default port 443 and the fragment all vanish, leaving scheme, host, path and query.
        ParsedUrl p = UrlRouter.parseUrl("  HTTPS://Me@MainSite.Example:443/admin?x=1#f ");
        assertEquals("https mainsite.example /admin x=1", p.scheme + " " + p.host + " " + p.path + " " + p.query);
        // A non-default port stays part of host.
        assertEquals("shop.example:8443", UrlRouter.parseUrl("https://shop.example:8443/").host);
        // A backslash before the @, an underscore in the host and text with no scheme each give
        // null.
        for (String bad : new String[]{"https://a.example\\@b.example/", "https://a_b.example/", "nothing"})
            assertNull(bad, UrlRouter.parseUrl(bad));
        // One NavState is shared by all rows, so their order matters: the shop logout row opens
        // outside at first but is allowed once a redirected admin hop to that host has been
        // allowed.
        NavState nav = new NavState();
        // In these rows the command host never yields allow: open with a decodable URL in u opens
        // that URL outside, while a subframe, plain http, an unknown path or a malformed u is
        // ignored.
        String cmd = "https://app.android-shell.example/";
        String[][] rows = {
                // {url, main frame?, redirect?, decision}
                {"about:blank", "1", "0", "ignore"}, {"about:blank", "0", "0", "allow"},
                {cmd + "menu", "0", "0", "ignore"}, {"http://app.android-shell.example/menu", "1", "0", "ignore"},
                {cmd + "x", "1", "0", "ignore"}, {cmd + "open?u=https%3A%2F%2Fhelp.example%2Fa", "1", "0", "out https://help.example/a"},
                {cmd + "open?u=https%3Ax", "1", "0", "ignore"}, {"http://a.example/", "0", "0", "ignore"},
                {"mailto:a@b.example", "1", "0", "out mailto:a@b.example"}, {"https:/x", "1", "0", "ignore"},
                {"http://a.example/", "1", "0", "out http://a.example/"}, {"file:///etc/hosts", "1", "0", "ignore"},
                {"https://shop.example/logout", "1", "0", "out https://shop.example/logout"},
                {"https://shop.example/mz-admin-hop", "1", "0", "out https://shop.example/mz-admin-hop"},
                {"https://www.mainsite.example/mz-admin-hop", "1", "0", "allow"},
                {"https://www.mainsite.example/desktop/linked?t=" + "a".repeat(48), "1", "1", "ignore"},
                {"https://mainsite.example/desktop/linked?t=" + "%C3%A9".repeat(48), "1", "1", "link null"},
                {"https://mainsite.example/desktop/x", "1", "0", "allow"},
                {"https://mainsite.example", "1", "0", "out https://mainsite.example"},
                {"https://mainsite.example/login", "1", "0", "end false"},
                {"https://shop.example/mz-admin-hop", "1", "1", "allow"},
                // adminHost is now shop.example: a hop from there adds no host
                {"https://other.example/mz-admin-hop", "1", "1", "out https://other.example/mz-admin-hop"},
                {"https://shop.example/logout", "1", "0", "allow"},
                {"https://elsewhere.example/", "1", "0", "end true"},
                {"https://shop.example/admin", "1", "0", "out https://shop.example/admin"},
        };
        // The message carries the URL and both flags, so a failing row can be identified.
        for (String[] r : rows)
            assertEquals(r[0] + " " + r[1] + r[2], r[3], row(UrlRouter.resolveUrl(r[0], nav, r[1].equals("1"), r[2].equals("1"))));
    }

    @Test
    public void j3PosPagesOfBothModesCountAsPos() {
        // Both the offline POS path and a pos path under apps count, even with a query string, but
        // only over https and only on the main host.
        NavState nav = new NavState();
        // the shop POS tab (/admin/offline/pos) is the page kept for selling offline, as the restaurant one
        assertTrue(UrlRouter.isPosPath("https://mainsite.example/admin/offline/pos/", nav));
        assertTrue(UrlRouter.isPosPath("https://mainsite.example/admin/apps/rq/pos?x=1", nav));
        assertFalse(UrlRouter.isPosPath("http://mainsite.example/admin/offline/pos", nav));
        assertFalse(UrlRouter.isPosPath("https://shop.example/admin/offline/pos", nav));
        assertFalse(UrlRouter.isPosPath("https://mainsite.example/admin/shop/orders", nav));
    }

    @Test
    public void j8ValidatePathAndJ9SanitizeFileName() {
        assertEquals("/admin/shop/order/5?x=1", MessagePayloads.validatePath("/admin/shop/order/5?x=1"));
        assertEquals("/\u09a6", MessagePayloads.validatePath("/\u09a6"));
        // A slash plus 1999 letters is exactly 2000 characters and is kept; the last bad case
        // below, a slash plus 2000, is 2001 and gives null.
        assertEquals(2000, MessagePayloads.validatePath("/" + "a".repeat(1999)).length());
        // A missing leading slash, a protocol-relative double slash, a backslash, a space or DEL
        // each give null.
        for (String bad : new String[]{"admin", "//evil.example/x", "/a\\b", "/a b", "/a\u007f", "/" + "a".repeat(2000)})
            assertNull(bad, MessagePayloads.validatePath(bad));
        // sanitizeFileName lives on the Kotlin companion object, reached from Java through its
        // Companion field.
        MainActivity.Companion f = MainActivity.Companion;
        // Directory parts are dropped, characters not allowed in a file name are removed, and an
        // extension is taken from the MIME type when the name has none, so the first case ends up
        // as report.csv.
        assertEquals("report.csv", f.sanitizeFileName("../x/<re:port>.csv", "text/csv"));
        // Backslashes split directories too.
        assertEquals("b.csv", f.sanitizeFileName("..\\a\\b.csv", ""));
        // Spaces and leading or trailing dots are trimmed, and MIME parameters after a semicolon
        // are ignored when choosing the extension.
        assertEquals("report.pdf", f.sanitizeFileName(" ..report. ", "application/pdf; charset=x"));
        // An existing extension is kept even when the MIME type disagrees.
        assertEquals("x.txt", f.sanitizeFileName("x.txt", "application/pdf"));
        // When nothing usable is left (a direction mark and dots), a timestamped name is used
        // instead: 8 digits, an underscore, 4 digits, then the MIME extension.
        assertTrue(f.sanitizeFileName("\u202e..", "application/pdf").matches("storedesk_\\d{8}_\\d{4}\\.pdf"));
        // Names are cut to 100 characters, so 150 letters with no MIME type give 100.
        assertEquals(100, f.sanitizeFileName("b".repeat(150), "").length());
    }

    @Test
    public void j1LoadInitialUrlPicksOfflinePosOrARecentLastPageElseResume() throws Exception {
        phone = new Device().start();
        String pos = "https://mainsite.example/admin/offline/pos", orders = "https://mainsite.example/admin/shop/orders";
        // The device key marks the phone as linked; pos_url and last_url both point at the offline
        // POS page.
        prefs().edit().putString("device_key", "k".repeat(48)).putString("pos_url", pos).putString("last_url", pos).commit();
        online(false);
        // Offline, with a saved POS page, the start page is that POS page.
        app().loadInitialUrl();
        assertEquals(pos, lastUrl());
        online(true);
        // Online, a last page linked one minute ago is reopened.
        prefs().edit().putString("last_url", orders).putLong("linked_at", System.currentTimeMillis() - 60_000).commit();
        app().loadInitialUrl();
        assertEquals(orders, lastUrl());
        // A link 49 hours old is past the limit, so the app asks for the resume page instead.
        prefs().edit().putLong("linked_at", System.currentTimeMillis() - 49 * 3600_000L).commit();
        app().loadInitialUrl();
        assertEquals("https://mainsite.example/desktop/resume", lastUrl());
    }

    @Test
    public void j4BackClosesPickerThenMoreMenuAndKeepsHistoryUnderNativeHome() throws Exception {
        phone = new Device().start();
        phone.signIn();
        assertTrue(app().state.isHomeShown());
        app().state.setPickerOpen(true);
        app().state.setMoreOpen(true);
        // The first back closes only the picker; the more menu stays open.
        phone.run("back");
        assertFalse(app().state.pickerOpen.getValue());
        assertTrue(app().state.isMoreOpen());
        phone.run("back");
        assertFalse(app().state.isMoreOpen());
        // With nothing left to close on the native home screen, back does not step back through
        // the WebView history and shows a toast instead.
        phone.run("back");
        assertEquals(0, shadowOf(app().shell.webView).getGoBackInvocations());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j6BridgeDropsBadMessagesAndBoundsItsFields() throws Exception {
        phone = new Device().start();
        phone.signIn();
        // The non-JSON message has no effect the next check can see, and a kot message with no
        // lines gets the page's done callback with fail for its id 7.
        phone.run("tap tabOrders").run("open").run("bridge not json").run("bridge {\"t\":\"kot\",\"id\":7,\"kot\":{\"lines\":[]}}");
        assertTrue(shadowOf(app().shell.webView).getLastEvaluatedJavascript().contains("_kotDone(7,'fail')"));
        // The pending count of 250000 is capped at 100000 and the 130-character title is cut to
        // 120; a nav message with rq but without admin leaves restaurant mode off.
        phone.run("bridge {\"t\":\"q\",\"n\":250000}").run("bridge {\"t\":\"nav\",\"title\":\"" + "t".repeat(130) + "\",\"rq\":true}");
        assertEquals(100000, prefs().getInt("pos_pending", -1));
        assertEquals("t".repeat(120), app().state.pageTitleState.getValue());
        assertFalse(app().state.getRestaurant());
    }

    @Test
    public void j13LoginNeedsBothFieldsWarnsOnceAboutPendingSalesAndKeepsServerCodes() throws Exception {
        phone = new Device().start();
        // Tapping login with both fields empty gives the missing code.
        phone.run("open").run("tap loginBtn");
        assertEquals("missing", ((LoginError) app().state.loginError.getValue()).code);
        // Two pending sales and a different last account set up the pending-sales warning.
        prefs().edit().putInt("pos_pending", 2).putString("last_email", "demo@storedesk.example").commit();
        assertEquals("pending", loginCode("other@storedesk.example", "x"));
        // Tapping again with the same fields goes through to the server, which answers wrong for
        // this password.
        phone.run("tap loginBtn");
        assertEquals("wrong", ((LoginError) app().state.loginError.getValue()).code);
        assertEquals("wrong", loginCode(" DEMO@storedesk.example", "x")); // the last account, in other case: no warning
        prefs().edit().putInt("pos_pending", 0).commit();
        // With nothing pending, the server's codes come through unchanged: locked, and no_site
        // together with its URL.
        assertEquals("locked", loginCode("locked@storedesk.example", "demo1234"));
        assertEquals("no_site https://mainsite.example/get-started", loginCode("nosite@storedesk.example", "demo1234"));
    }
}
