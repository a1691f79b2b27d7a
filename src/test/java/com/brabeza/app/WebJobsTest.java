/*
 * Exercises the signed-in shell's web side: bridge messages, tabs and menu, downloads and page
 * files, camera uploads, barcode scans, printing and recovery from a renderer crash. Before starts
 * a Device and signs in, and After stops it. Each case drives it with text commands, then reads
 * the WebView shadow's last loaded URL and evaluated script, the latest toast, the Downloads
 * folder and the file-chooser results collected in phone.files.
 */
package com.brabeza.app;

import static org.junit.Assert.*;

import device.Device;
import headless.Root;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    private Device phone;

    @Before
    public void start() throws Exception {
        phone = new Device().start();
        phone.signIn();
    }

    @After
    public void stop() {
        phone.stop();
    }

    private String url() { return org.robolectric.Shadows.shadowOf(phone.activity().shell.webView).getLastLoadedUrl(); }
    private String js() { return org.robolectric.Shadows.shadowOf(phone.activity().shell.webView).getLastEvaluatedJavascript(); }

    private String toast() { return org.robolectric.shadows.ShadowToast.getTextOfLatestToast(); }

    /** The toast once the app's download (on another thread) has finished. */
    private String saveToast(String command) throws Exception {
        phone.run(command);
        // While the toast still ends with an ellipsis the save is in progress; it polls up to 100
        // times at 0.05 s, about 5 seconds of device time.
        for (int i = 0; i < 100 && toast().endsWith("\u2026"); i++) phone.run("wait 0.05");
        return toast();
    }

    @Test
    public void j6BridgeMessagesReachTheApp() throws Exception {
        // The nav message sets the bar title, q stores the pending count, side with o 1 opens the
        // side panel, and bar with v 0 hides the tab bar, so its orders tab is gone.
        phone.run("tap tabOrders").run("open").run("bridge {\"t\":\"nav\",\"title\":\"Orders page\",\"admin\":true,\"rq\":false}")
                .run("bridge {\"t\":\"q\",\"n\":3}").run("bridge {\"t\":\"side\",\"o\":1}").run("bridge {\"t\":\"bar\",\"v\":0}");
        assertEquals("Orders page", phone.screen().findTag("barTitle").text);
        assertEquals(3, phone.activity().getSharedPreferences("mz_app", 0).getInt("pos_pending", -1));
        assertTrue(phone.activity().state.sideOpenState.getValue());
        assertNull(phone.screen().findTag("tabOrders"));
    }

    @Test
    public void j7TabsBellRestaurantModeAndMenuSheet() throws Exception {
        phone.run("tap tabOrders");
        // Tabs and the bell load their admin pages directly into the WebView.
        assertEquals("https://mainsite.example/admin/shop/orders", url());
        phone.run("open").run("tap barBell");
        assertEquals("https://mainsite.example/admin/notifications", url());
        // A nav message with both admin and rq turns on restaurant mode, which adds the kitchen
        // tab; the more menu then offers reload and printers.
        phone.run("open").run("bridge {\"t\":\"nav\",\"title\":\"K\",\"admin\":true,\"rq\":true}").run("tap tabMore");
        Root s = phone.screen();
        assertNotNull(s.findTag("tabKitchen"));
        assertNotNull(s.findTag("mReload"));
        assertNotNull(s.findTag("mPrinters"));
    }

    @Test
    public void j9WebDownloadsAndPageFilesLandInDownloads() throws Exception {
        // The export is named after today's date, so the expected name is built the same way.
        String export = "https://mainsite.example/admin/shop/orders/export", name = "orders-" + java.time.LocalDate.now();
        phone.run("tap tabOrders").run("open");
        // The finished toast ends with the saved path under Downloads.
        assertTrue(toast(), saveToast("open " + export).endsWith("Downloads/" + name + ".csv"));
        assertTrue(saved(name + ".csv"), saved(name + ".csv").contains("Nadia,processing"));
        // A second save under the same name gets a (1) suffix instead of overwriting the first.
        assertTrue(toast(), saveToast("open " + export).endsWith("Downloads/" + name + " (1).csv"));
        // A page file sent over the bridge as a base64 data URL is decoded and saved under its
        // sanitised name.
        phone.run("bridge {\"t\":\"file\",\"name\":\"../<re:port>\",\"mime\":\"text/csv\",\"data\":\"data:text/csv;base64,YSxiCjEsMgo=\"}").run("wait 1");
        assertEquals("a,b\n1,2\n", saved("report.csv"));
        // The upload chooser is answered with the saved file, and the page receives its content
        // URI and its size.
        phone.run("upload .csv,text/csv").run("choose report.csv");
        assertEquals("content://media/external/downloads/3 8 bytes", phone.files.got.get(0));
    }

    @Test
    public void j9PageGetsACameraPhotoAndTheCameraOnceAllowed() throws Exception {
        // Camera access is denied first; a capture upload then asks again, and once it is allowed
        // the photo is returned and a later camera request is granted.
        phone.run("tap tabPos").run("open").run("camera").run("permission deny")
                .run("upload image/* capture").run("permission allow").run("choose photo").run("camera");
        java.util.List<String> got = phone.files.got;
        assertEquals("camera denied", got.get(0));
        // The photo comes through the app's file provider under camera with a non-zero size.
        assertTrue(got.get(1), got.get(1).matches("content://com.brabeza.app.files/camera/photo_\\d+\\.jpg [1-9]\\d* bytes"));
        assertEquals("camera granted", got.get(2));
    }

    /** downloadFile follows at most five redirects (here: the backend's resume hops, nested). */
    @Test
    public void downloadFollowsFiveRedirectsButNotSix() throws Exception {
        String url = "https://mainsite.example/admin/shop/orders/export";
        for (int hops = 1; hops <= 6; hops++) {
            // Each pass wraps the previous URL as the next parameter of a resume URL, so after n
            // passes there are n redirects before the export; the download is tried at 5, which
            // returns the file name, and at 6, which returns null.
            url = "https://mainsite.example/desktop/resume?next=" + java.net.URLEncoder.encode(url, "UTF-8");
            if (hops >= 5) assertEquals(hops == 5 ? "o.csv" : null, phone.activity().downloadFile(url, "", "o.csv", null));
        }
    }

    /**
     * Reads as text a file the app saved into the device's Downloads folder.
     */
    private static String saved(String name) throws java.io.IOException {
        return java.nio.file.Files.readString(new java.io.File(device.Downloads.folder(), name).toPath());
    }

    @Test
    public void j10ScanResultGoesToThePage() throws Exception {
        // A scan request followed by a code hands that code to the page's scanned function.
        phone.run("tap tabPos").run("open").run("bridge {\"t\":\"scan\"}").run("scan 4006381333931");
        assertTrue(js(), js().contains("scanned(\"4006381333931\")"));
        phone.run("bridge {\"t\":\"scan\"}").run("scan"); // a cancelled scan falls back to the page's own scanner
        assertTrue(js(), js().contains("__mzApp.webScan()"));
        // Answering the pending script call with false brings up the toast checked below.
        phone.run("answer false");
        assertTrue(toast(), toast().contains("Google Play services"));
    }

    @Test
    public void j11PagePrintGoesToTheSystemDialogOrToTheStoredPrinter() throws Exception {
        // Opening the print command URL makes the app run script in the page, recognised here by
        // its rqk-ticket text.
        phone.run("tap tabOrders").run("open").run("open https://app.android-shell.example/print");
        assertTrue(js(), js().contains("rqk-ticket"));
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        // Answering page sends the print to the system dialog without any error toast.
        phone.run("answer \"page\"");
        assertEquals(1, device.PrintDialog.jobs.size());
        assertEquals("no error toast", toasts, org.robolectric.shadows.ShadowToast.shownToastCount());
        // A loopback server socket on a free port acts as the LAN printer; the async task reads
        // everything it receives and hex-encodes it.
        try (java.net.ServerSocket printer = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            var job = java.util.concurrent.CompletableFuture.supplyAsync(() -> {
                try (var s = printer.accept()) { return java.util.HexFormat.of().formatHex(s.getInputStream().readAllBytes()); }
                catch (java.io.IOException e) { return e.toString(); }
            });
            // Stores a single LAN receipt printer at that port, with 58 mm paper.
            phone.activity().getSharedPreferences("mz_printers", 0).edit().putString("list", "[{\"id\":\"r1\",\"name\":\"Counter\",\"type\":\"LAN\",\"address\":\"127.0.0.1:"
                    + printer.getLocalPort() + "\",\"paper\":58,\"stations\":[],\"receipt\":true,\"lang\":\"ESC\"}]").commit();
            // Answering receipt and then 1 picks the stored printer; the loop waits until printing
            // clears, up to 100 polls of 0.1 s.
            phone.run("open https://app.android-shell.example/print").run("answer \"receipt\"").run("answer 1");
            for (int i = 0; i < 100 && phone.activity().printing; i++) phone.run("wait 0.1");
            assertFalse(phone.activity().printing);
            String raster = job.get(5, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(raster, raster.startsWith("1b401d7630003000"));
        }
        // The LAN job added no system print job.
        assertEquals(1, device.PrintDialog.jobs.size());
        MainActivity before = phone.activity(); // the renderer dies: the activity is rebuilt with a new WebView
        // Calls the client's render-process-gone handler directly; the old activity is destroyed
        // and the new one reopens the last page.
        org.robolectric.Shadows.shadowOf(before.shell.webView).getWebViewClient().onRenderProcessGone(before.shell.webView, null);
        phone.run("wait 1");
        assertTrue(before.isDestroyed());
        assertEquals("https://mainsite.example/admin/shop/orders", url());
    }
}
