/*
 * Robolectric tests for parsing and policy rules, plus a few full-app checks. Pure parsers and
 * loaders are called directly: the push registration mapping, alert parsing and path validation,
 * home JSON and amount formatting, refusals of update downloads, and stale crash reports. The
 * offline home cache, alert channels with key revocation, and the per-version update snooze start
 * a Device. stop() stops that Device only when a test created one.
 */
package com.brabeza.app;

import static org.junit.Assert.*;

import android.content.Context;
import app.callbacks.ScanResultHandler;
import app.dashboard.ShopJsonParser;
import app.http.HttpResponse;
import app.login.*;
import app.notify.*;
import java.io.File;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import device.Device;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules under J17-J19, J2 and J27/J28: push registration, alerts, home data, crash upload, update download. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private Device phone;

    @After
    public void stop() {
        if (phone != null) phone.stop();
    }

    /**
     * Runs a response through PushApi.mapResult with the registration parser, the same path a live
     * answer takes.
     */
    private static Object reg(HttpResponse r) { return PushApi.mapResult(r, MessagePayloads::parseRegister); }

    @Test
    public void pushRegistrationAnswerMapsToSuccessForbiddenOrUnknown() {
        // The key is twenty characters of letters, underscore and dash; replacing it with a
        // shorter text containing a space makes the parse fail.
        String key = "Ab_-".repeat(5), ok = "{\"ok\":true,\"device_key\":\"" + key + "\",\"restaurant\":true}";
        assertSame(ApiUnknown.INSTANCE, reg(null));
        assertSame(ApiForbidden.INSTANCE, reg(new HttpResponse(401, ok)));
        assertSame(ApiForbidden.INSTANCE, reg(new HttpResponse(403, ok)));
        // 302 is neither 2xx nor 401/403, so like 500 it maps to ApiUnknown, as does a 200 whose
        // ok is false.
        assertSame(ApiUnknown.INSTANCE, reg(new HttpResponse(302, ok)));
        assertSame(ApiUnknown.INSTANCE, reg(new HttpResponse(500, ok)));
        assertSame(ApiUnknown.INSTANCE, reg(new HttpResponse(200, ok.replace("true,", "false,"))));
        assertSame(ApiUnknown.INSTANCE, reg(new HttpResponse(200, ok.replace(key, "short key"))));
        // 201 also succeeds, so any 2xx is accepted, and the value carries the parsed key and
        // restaurant flag.
        Registration r = (Registration) ((ApiSuccess<?>) reg(new HttpResponse(201, ok))).value;
        assertEquals(key, r.deviceKey);
        assertTrue(r.restaurant);
    }

    @Test
    public void alertsAreCheckedCutAndTaggedAndTapPathsValidated() {
        // Fourteen items: an empty kind, a 41-character kind, an rq with no title, an order with a
        // 250-character title, then ten bills tagged t0 to t9.
        StringBuilder items = new StringBuilder("{\"kind\":\"\",\"title\":\"no kind\"},{\"kind\":\"" + "k".repeat(41) + "\",\"title\":\"t\"},"
                + "{\"kind\":\"rq\"},{\"kind\":\"order\",\"title\":\"" + "T".repeat(250) + "\",\"url\":\"/admin/shop/order/7\"}");
        for (int i = 0; i < 10; i++) items.append(",{\"kind\":\"bill\",\"title\":\"b").append(i).append("\",\"tag\":\"t").append(i).append("\"}");
        AlertList list = MessagePayloads.parseAlerts("{\"ok\":true,\"restaurant\":true,\"items\":[" + items + "]}");
        // Seven survive: the order first and then bills t0 to t5, so the first three items are
        // dropped and bills t6 to t9 are cut off.
        assertEquals(7, list.items.size());
        Alert order = list.items.get(0);
        // The order title is cut from 250 to 200 characters, the missing body becomes empty text
        // and the tag becomes mz-order.
        assertEquals(List.of("order", 200, "", "mz-order"), List.of(order.kind, order.title.length(), order.body, order.tag));
        assertEquals("t5", list.items.get(6).tag);
        assertTrue(list.restaurant);
        // ok false makes the whole result null, not an empty list.
        assertNull(MessagePayloads.parseAlerts("{\"ok\":false,\"items\":[]}"));
        assertEquals("/admin/shop/order/7", MessagePayloads.validatePath(order.url));
        // Each rejected path is one of: empty, no leading slash, starting with two slashes, a
        // backslash, a space, the 0x7f character, or 2001 characters.
        for (String bad : new String[] {"", "admin", "//evil.example/x", "/a\\b", "/a b", "/a\u007f", "/" + "x".repeat(2000)})
            assertNull(bad, MessagePayloads.validatePath(bad));
    }

    @Test
    public void homeJsonParsesCutsAndFormatsAmounts() {
        // Three outcomes: NoResult when ok is false or the text is not JSON, HomeWeb when ok is
        // true without native, and HomeFigures for native data.
        assertSame(NoResult.INSTANCE, ShopJsonParser.parseShop("{\"ok\":false,\"native\":true}"));
        assertSame(NoResult.INSTANCE, ShopJsonParser.parseShop("not json"));
        assertSame(HomeWeb.INSTANCE, ShopJsonParser.parseShop("{\"ok\":true}"));
        String raw = "{\"ok\":true,\"native\":true,\"shop\":\"" + "S".repeat(70) + "\",\"cur\":\"\",\"today\":{\"n\":2,\"amt\":770},"
                + "\"yest\":{\"n\":1,\"amt\":800},\"products\":6,\"low\":2,\"at\":1700000000,\"week\":[{\"d\":\"2024-01-01-extra\",\"n\":3,\"amt\":9},5],"
                + "\"recent\":[{\"id\":0,\"no\":\"x\"},{\"id\":9,\"no\":\"1004\",\"name\":\"Nadia\",\"total\":320}]}";
        HomeFigures ok = (HomeFigures) ShopJsonParser.parseShop(raw);
        ShopDataSnapshot s = ok.data;
        assertSame(raw, ok.raw);
        // The shop name is cut from 70 to 60 characters, an empty currency becomes Tk, amounts
        // become long, and the absent month gives 0.
        assertEquals(List.of(60, "Tk", 2, 770L, 1, 800L, 0, 6, 2, 1700000000L), List.of(s.shop.length(), s.currency, s.todayN, s.todayAmt,
                s.yestN, s.yestAmt, s.monthN, s.products, s.low, s.at));
        // The bare 5 in week is skipped and the date is cut to its first ten characters; the
        // recent entry with id 0 and no name is dropped.
        assertEquals(List.of(1, "2024-01-01", 1, "Nadia"), List.of(s.week.size(), s.week.get(0).date, s.recent.size(), s.recent.get(0).name));
        // Tk and BDT share one prefix sign and group as 1,23,45,678; a multi-letter code is
        // written before the number with a space, and a symbol is joined directly.
        assertEquals("\u09f31,23,45,678", ShopJsonParser.formatAmount(12345678, "Tk"));
        assertEquals("-\u09f3999", ShopJsonParser.formatAmount(-999, "BDT"));
        assertEquals("USD 1,234,567", ShopJsonParser.formatAmount(1234567, "USD"));
        assertEquals("$1,000", ShopJsonParser.formatAmount(1000, "$"));
    }

    @Test
    public void updateDownloadRefusesForeignUrlsAndMissingHashesBeforeFetching() throws Exception {
        // sha is 64 hex characters; each row holds a url, a hash and the failure reason expected.
        String sha = "ab".repeat(32), good = "https://service.example/downloads/android/client.apk";
        // The refused urls are plain http, another host, a path outside downloads/android, a ..
        // segment and a .zip file; the good url fails with sha-missing when the hash is empty or
        // contains non-hex characters.
        String[][] rows = {{"http://service.example/downloads/android/client.apk", sha, "url"}, {"https://evil.example/downloads/android/client.apk", sha, "url"},
                {"https://service.example/files/client.apk", sha, "url"}, {"https://service.example/downloads/android/../client.apk", sha, "url"},
                {"https://service.example/downloads/android/client.zip", sha, "url"}, {good, "", "sha-missing"}, {good, sha.substring(2) + "zz", "sha-missing"}};
        for (String[] row : rows) {
            ApkDownloader d = new ApkDownloader(new VersionInfo(13, "2.0.6", row[0], "", "", row[1]), ctx, new ScanResultHandler(null, 2));
            // runBlocking lets Java call the suspend download by passing the scope and
            // continuation explicitly.
            Object out = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> d.download(scope, c));
            // The row's url is the assertion message, so a failure names the row.
            assertEquals(row[0], row[2], ((FailedState) out).why);
        }
    }

    @Test
    public void crashReportOlderThanFourteenDaysIsDroppedUnsent() throws Exception {
        File f = new File(ctx.getFilesDir(), "last_crash.json");
        java.nio.file.Files.writeString(f.toPath(), "{\"ver\":\"2.0.5\",\"trace\":\"x\"}");
        // Backdating the file by 15 days puts it past the 14-day limit, so upload must delete it.
        f.setLastModified(System.currentTimeMillis() - 15L * 86_400_000);
        CrashUploader up = new CrashUploader(ctx);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> up.upload(scope, c));
        assertFalse(f.exists());
    }

    @Test
    public void homeCacheKeepsTheLastFiguresWhenOffline() throws Exception {
        phone = new Device().start().signIn();
        android.content.SharedPreferences sp = ctx.getSharedPreferences("mz_app", 0);
        String cached = sp.getString("home_cache", null);
        assertNotNull(cached);
        // With the server stopped, the forced reload fails; the cached JSON must stay unchanged
        // and the fixed notice text must be on screen.
        phone.server.stop();
        phone.activity().loadHome(true, true);
        phone.run("wait 1");
        assertEquals(cached, sp.getString("home_cache", null));
        assertNotNull(phone.screen().dump(), phone.screen().findText("\u0985\u09ab\u09b2\u09be\u0987\u09a8 \u2014 \u09b6\u09c7\u09b7 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09b9\u09bf\u09b8\u09be\u09ac"));
    }

    @Test
    public void alertKindsPostOnTheirChannelsAndARevokedKeyIsDropped() throws Exception {
        phone = new Device().start().signIn();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        stubserver.Backend b = phone.server.backend();
        // Three kinds go to three channels; rq and call get priority 1, stock gets 0.
        b.addAlert("rq", "Table 4", "2 items", "/admin/apps/rq", "t-rq");
        b.addAlert("call", "Waiter", null, null, "t-call");
        // The stock path starts with two slashes, so it fails validation and its intent carries no
        // mz_open_path extra.
        b.addAlert("stock", "Low stock", "Rice", "//evil.example/x", "t-stock");
        assertTrue(PushNotifier.syncAlerts(ctx));
        var nm = org.robolectric.Shadows.shadowOf(ctx.getSystemService(android.app.NotificationManager.class));
        android.app.Notification rq = nm.getNotification("t-rq", 1), call = nm.getNotification("t-call", 1), stock = nm.getNotification("t-stock", 1);
        assertEquals(List.of("kitchen", "calls", "updates"), List.of(rq.getChannelId(), call.getChannelId(), stock.getChannelId()));
        assertEquals(List.of(1, 1, 0), List.of(rq.priority, call.priority, stock.priority));
        assertEquals(List.of("Table 4", "2 items"), List.of(rq.extras.getString("android.title"), rq.extras.getString("android.text")));
        assertEquals("/admin/apps/rq", org.robolectric.Shadows.shadowOf(rq.contentIntent).getSavedIntent().getStringExtra("mz_open_path"));
        assertFalse(org.robolectric.Shadows.shadowOf(stock.contentIntent).getSavedIntent().hasExtra("mz_open_path"));
        // Once bye revokes the key, the next sync must return false and clear the stored key.
        b.app("POST", "bye", "Bearer " + ctx.getSharedPreferences("mz_app", 0).getString("device_key", ""), java.util.Map.of());
        assertFalse(PushNotifier.syncAlerts(ctx));
        assertNull(ctx.getSharedPreferences("mz_app", 0).getString("device_key", null));
    }

    @Test
    public void updateLaterSnoozesOnlyThatVersion() throws Exception {
        phone = new Device().start();
        phone.server.backend().publishUpdate(13, "2.0.6", "", "", null);
        // Dismissing the version-13 prompt must clear it, while version 14, published after a
        // 3700-second background, must prompt again, so the snooze is tied to one version code.
        phone.run("open").run("background 30").run("foreground").run("tap \u09aa\u09b0\u09c7");
        assertNull(phone.activity().state.updatePrompt.getValue());
        phone.server.backend().publishUpdate(14, "2.0.7", "", "", null);
        phone.run("background 3700").run("foreground");
        assertEquals(14, phone.activity().state.updatePrompt.getValue().versionCode);
    }
}
