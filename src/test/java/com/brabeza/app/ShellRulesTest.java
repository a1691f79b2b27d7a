package com.brabeza.app;

import static org.junit.Assert.*;

import app.navigation.*;
import app.notify.MessagePayloads;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the shell jobs rest on (J4, J5, J8, J9, J13, J6), case by case through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {
    private static String row(NavDecision d) {
        if (d instanceof NavOpenUrl o) return "out " + o.url;
        if (d instanceof ExternalOpen e) return "end " + e.clearData;
        if (d instanceof NavPulseLink p) return "link " + p.key;
        if (d instanceof NavCommand c) return "cmd " + c.command;
        return d == NavAllow.INSTANCE ? "allow" : d == NavIgnore.INSTANCE ? "ignore" : d.toString();
    }

    @Test
    public void j5ParseUrlAndTheRouterRowsTheJobTestLeavesOut() {
        ParsedUrl p = UrlRouter.parseUrl("  HTTPS://Me@MainSite.Example:443/admin?x=1#f ");
        assertEquals("https mainsite.example /admin x=1", p.scheme + " " + p.host + " " + p.path + " " + p.query);
        assertEquals("shop.example:8443", UrlRouter.parseUrl("https://shop.example:8443/").host);
        for (String bad : new String[]{"https://a b.example/", "https://a.example\\@b.example/", "https://a_b.example/", "nothing", "https://a.example/\u0007"})
            assertNull(bad, UrlRouter.parseUrl(bad));
        NavState nav = new NavState();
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
        for (String[] r : rows)
            assertEquals(r[0] + " " + r[1] + r[2], r[3], row(UrlRouter.resolveUrl(r[0], nav, r[1].equals("1"), r[2].equals("1"))));
    }

    @Test
    public void j3PosPagesOfBothModesCountAsPos() {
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
        assertEquals(2000, MessagePayloads.validatePath("/" + "a".repeat(1999)).length());
        for (String bad : new String[]{"admin", "", "//evil.example/x", "/a\\b", "/a b", "/a\u007f", "/a\n", "/" + "a".repeat(2000)})
            assertNull(bad, MessagePayloads.validatePath(bad));
        MainActivity.Companion f = MainActivity.Companion;
        assertEquals("report.csv", f.sanitizeFileName("../x/<re:port>.csv", "text/csv"));
        assertEquals("b.csv", f.sanitizeFileName("..\\a\\b.csv", ""));
        assertEquals("report.pdf", f.sanitizeFileName(" ..report. ", "application/pdf; charset=x"));
        assertEquals("x.txt", f.sanitizeFileName("x.txt", "application/pdf"));
        assertTrue(f.sanitizeFileName("\u202e..", "application/pdf").matches("storedesk_\\d{8}_\\d{4}\\.pdf"));
        assertEquals(100, f.sanitizeFileName("b".repeat(150), "").length());
    }
}
