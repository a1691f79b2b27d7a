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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules under J17-J19, J2 and J27/J28: push registration, alerts, home data, crash upload, update download. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static Object reg(HttpResponse r) { return PushApi.mapResult(r, MessagePayloads::parseRegister); }

    @Test
    public void pushRegistrationAnswerMapsToSuccessForbiddenOrUnknown() {
        String key = "Ab_-".repeat(5), ok = "{\"ok\":true,\"device_key\":\"" + key + "\",\"restaurant\":true}";
        assertSame(ApiUnknown.INSTANCE, reg(null));
        assertSame(ApiForbidden.INSTANCE, reg(new HttpResponse(401, ok)));
        assertSame(ApiForbidden.INSTANCE, reg(new HttpResponse(403, ok)));
        assertSame(ApiUnknown.INSTANCE, reg(new HttpResponse(302, ok)));
        assertSame(ApiUnknown.INSTANCE, reg(new HttpResponse(500, ok)));
        assertSame(ApiUnknown.INSTANCE, reg(new HttpResponse(200, ok.replace("true,", "false,"))));
        assertSame(ApiUnknown.INSTANCE, reg(new HttpResponse(200, ok.replace(key, "short key"))));
        Registration r = (Registration) ((ApiSuccess<?>) reg(new HttpResponse(201, ok))).value;
        assertEquals(key, r.deviceKey);
        assertTrue(r.restaurant);
    }

    @Test
    public void alertsAreCheckedCutAndTaggedAndTapPathsValidated() {
        StringBuilder items = new StringBuilder("{\"kind\":\"\",\"title\":\"no kind\"},{\"kind\":\"" + "k".repeat(41) + "\",\"title\":\"t\"},"
                + "{\"kind\":\"rq\"},{\"kind\":\"order\",\"title\":\"" + "T".repeat(250) + "\",\"url\":\"/admin/shop/order/7\"}");
        for (int i = 0; i < 10; i++) items.append(",{\"kind\":\"bill\",\"title\":\"b").append(i).append("\",\"tag\":\"t").append(i).append("\"}");
        AlertList list = MessagePayloads.parseAlerts("{\"ok\":true,\"restaurant\":true,\"items\":[" + items + "]}");
        assertEquals(7, list.items.size());
        Alert order = list.items.get(0);
        assertEquals(List.of("order", 200, "", "mz-order"), List.of(order.kind, order.title.length(), order.body, order.tag));
        assertEquals("t5", list.items.get(6).tag);
        assertTrue(list.restaurant);
        assertNull(MessagePayloads.parseAlerts("{\"ok\":false,\"items\":[]}"));
        assertEquals("/admin/shop/order/7", MessagePayloads.validatePath(order.url));
        for (String bad : new String[] {"", "admin", "//evil.example/x", "/a\\b", "/a b", "/a\u007f", "/" + "x".repeat(2000)})
            assertNull(bad, MessagePayloads.validatePath(bad));
    }

    @Test
    public void homeJsonParsesCutsAndFormatsAmounts() {
        assertSame(NoResult.INSTANCE, ShopJsonParser.parseShop("{\"ok\":false,\"native\":true}"));
        assertSame(NoResult.INSTANCE, ShopJsonParser.parseShop("not json"));
        assertSame(HomeWeb.INSTANCE, ShopJsonParser.parseShop("{\"ok\":true}"));
        String raw = "{\"ok\":true,\"native\":true,\"shop\":\"" + "S".repeat(70) + "\",\"cur\":\"\",\"today\":{\"n\":2,\"amt\":770},"
                + "\"yest\":{\"n\":1,\"amt\":800},\"products\":6,\"low\":2,\"at\":1700000000,\"week\":[{\"d\":\"2024-01-01-extra\",\"n\":3,\"amt\":9},5],"
                + "\"recent\":[{\"id\":0,\"no\":\"x\"},{\"id\":9,\"no\":\"1004\",\"name\":\"Nadia\",\"total\":320}]}";
        ErrorWithData ok = (ErrorWithData) ShopJsonParser.parseShop(raw);
        ShopDataSnapshot s = ok.data;
        assertSame(raw, ok.message);
        assertEquals(List.of(60, "Tk", 2, 770L, 1, 800L, 0, 6, 2, 1700000000L), List.of(s.shop.length(), s.currency, s.todayN, s.todayAmt,
                s.yestN, s.yestAmt, s.monthN, s.products, s.low, s.at));
        assertEquals(List.of(1, "2024-01-01", 1, "Nadia"), List.of(s.week.size(), s.week.get(0).date, s.recent.size(), s.recent.get(0).name));
        assertEquals("\u09f31,23,45,678", ShopJsonParser.formatAmount(12345678, "Tk"));
        assertEquals("-\u09f3999", ShopJsonParser.formatAmount(-999, "BDT"));
        assertEquals("USD 1,234,567", ShopJsonParser.formatAmount(1234567, "USD"));
        assertEquals("$1,000", ShopJsonParser.formatAmount(1000, "$"));
    }

    @Test
    public void updateDownloadRefusesForeignUrlsAndMissingHashesBeforeFetching() throws Exception {
        String sha = "ab".repeat(32), good = "https://service.example/downloads/android/client.apk";
        String[][] rows = {{"http://service.example/downloads/android/client.apk", sha, "url"}, {"https://evil.example/downloads/android/client.apk", sha, "url"},
                {"https://service.example/files/client.apk", sha, "url"}, {"https://service.example/downloads/android/../client.apk", sha, "url"},
                {"https://service.example/downloads/android/client.zip", sha, "url"}, {good, "", "sha-missing"}, {good, sha.substring(2) + "zz", "sha-missing"}};
        for (String[] row : rows) {
            ApkDownloader d = new ApkDownloader(new VersionInfo(13, "2.0.6", row[0], "", "", row[1]), ctx, new ScanResultHandler(null, 2));
            Object out = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> d.download(scope, c));
            assertEquals(row[0], row[2], ((FailedState) out).why);
        }
    }

    @Test
    public void crashReportOlderThanFourteenDaysIsDroppedUnsent() throws Exception {
        File f = new File(ctx.getFilesDir(), "last_crash.json");
        java.nio.file.Files.writeString(f.toPath(), "{\"ver\":\"2.0.5\",\"trace\":\"x\"}");
        f.setLastModified(System.currentTimeMillis() - 15L * 86_400_000);
        CrashUploader up = new CrashUploader(ctx);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> up.upload(scope, c));
        assertFalse(f.exists());
    }
}
