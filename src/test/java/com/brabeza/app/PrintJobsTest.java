/*
 * Robolectric tests for printer setup and printing. The constructor opens a loopback ServerSocket
 * on a free port, plus a daemon thread that accepts connections one at a time. The thread reads
 * each connection until the sender closes it, keeps every non-empty payload in jobs, and ends when
 * stop() closes the socket. Tests either write a printer list straight into mz_printers or add
 * printers through the panel, then drive a print. They compare the received bytes in hex with
 * fixed sequences, or check the bytes and calls recorded by the device helpers' Bluetooth, BLE,
 * USB, dialog and built-in printers.
 */
package com.brabeza.app;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import app.brabeza.ConnectionRequest;
import app.dashboard.PrinterStore;
import app.printer.NetworkPrinter;
import device.Device;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Printing (J22-J26): a LAN printer is a TCP listener on 127.0.0.1 that keeps every job it receives. */
@RunWith(RobolectricTestRunner.class)
public class PrintJobsTest {
    private Device phone;
    /**
     * Copy-on-write because the accept thread adds jobs while the test thread reads them.
     */
    private final List<byte[]> jobs = new CopyOnWriteArrayList<>();
    private final ServerSocket printer;

    public PrintJobsTest() throws Exception {
        // Port 0 lets the system choose a free port; the socket is bound to loopback only, with a
        // backlog of 8.
        printer = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (true) {
                try (Socket s = printer.accept(); InputStream in = s.getInputStream()) {
                    // readAllBytes blocks until the client closes, so each connection yields one
                    // whole job; empty payloads are not kept.
                    byte[] b = in.readAllBytes();
                    if (b.length > 0) jobs.add(b);
                } catch (Exception e) {
                    // accept throws once stop() closes the socket, which ends the thread; a failed
                    // read on any single connection ends it as well.
                    return;
                }
            }
        });
        // Daemon, so the endless loop cannot keep the JVM alive.
        t.setDaemon(true);
        t.start();
    }

    @After
    public void stop() throws Exception {
        if (phone != null) phone.stop();
        printer.close();
    }

    private String address() {
        return "127.0.0.1:" + printer.getLocalPort();
    }

    private Device signedIn() throws Exception {
        phone = new Device().start();
        phone.signIn();
        return phone;
    }

    private void kitchenPrinter(Context ctx) {
        printerIn(ctx, "ESC");
    }

    private void printerIn(Context ctx, String lang) {
        // Writes one LAN printer for station 1 at the listener's address with receipt off, using
        // commit so the list is on disk before the app reads it.
        ctx.getSharedPreferences("mz_printers", 0).edit().putString("list", "[{\"id\":\"k1\",\"name\":\"Kitchen\",\"type\":\"LAN\",\"address\":\""
                + address() + "\",\"paper\":58,\"stations\":[1],\"receipt\":false,\"lang\":\"" + lang + "\"}]").commit();
    }

    private byte[] awaitJob() throws Exception {
        // Polls up to 100 times at 0.1 s through the Device clock, about ten seconds of simulated
        // time.
        for (int i = 0; i < 100 && jobs.isEmpty(); i++) phone.run("wait 0.1");
        assertFalse("nothing reached the printer", jobs.isEmpty());
        return jobs.get(0);
    }

    private static String hex(byte[] b, int from, int to) {
        // A negative from counts back from the end and a to of 0 or less counts from the end, so
        // hex(b, -7, 0) is the last seven bytes and hex(b, 0, 0) is the whole array.
        return HexFormat.of().formatHex(b, from < 0 ? b.length + from : from, to <= 0 ? b.length + to : to);
    }

    @Test
    public void j22j23AddLanPrinterTestPrintThenDelete() throws Exception {
        signedIn();
        phone.run("tap tabMore").run("tap mPrinters").run("tap prAdd").run("tap prType_LAN")
                .run("type prIp 127.0.0.1").run("type prPort " + printer.getLocalPort()).run("tap prNext")
                .run("type prName Counter").run("tap prSave");
        Context ctx = phone.activity();
        List<ConnectionRequest> saved = PrinterStore.loadPrinters(ctx);
        assertEquals(1, saved.size());
        ConnectionRequest p = saved.get(0);
        assertEquals(address(), p.address);
        phone.run("tap prTest_" + p.id);
        byte[] job = awaitJob();
        // The test print's first two and last seven bytes must match fixed sequences; the same
        // pair is checked for the other printer types below.
        assertEquals("1b40", hex(job, 0, 2));
        assertEquals("1b64041d564200", hex(job, -7, 0));
        phone.run("wait 2");
        // The panel message must equal the expected success text.
        assertEquals("টেস্ট প্রিন্ট পাঠানো হয়েছে", phone.screen().findTag("prMsg").text);
        phone.run("tap prEdit_" + p.id).run("type prName Front").run("tap prSave");
        p = PrinterStore.loadPrinters(ctx).get(0);
        // Editing only the name keeps the address, and the store still holds the same single
        // printer.
        assertEquals("Front " + address(), p.name + " " + p.address);
        // Deleting needs the confirm tap, after which the store is empty and closing removes the
        // panel.
        phone.run("tap prDel_" + p.id).run("tap prDelYes");
        assertEquals(0, PrinterStore.loadPrinters(ctx).size());
        assertNull(phone.run("tap prClose").screen().findTag("prPanel"));
    }

    @Test
    public void j24EscAndStarRasterReachTheLanPrinter() throws Exception {
        // A 16×2 white bitmap with one black pixel in opposite corners gives two bytes per row, so
        // the packed rows are 8000 and 0001 in both expected outputs.
        Bitmap bmp = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        bmp.setPixel(0, 0, Color.BLACK);
        bmp.setPixel(15, 1, Color.BLACK);
        Context ctx = RuntimeEnvironment.getApplication();
        for (String lang : new String[] {"ESC", "STAR"}) {
            printerIn(ctx, lang);
            // The same saved slot is rewritten for each language, and both prints must report
            // success.
            assertTrue(NetworkPrinter.instance.print(ctx, PrinterStore.loadPrinters(ctx).get(0), bmp).success);
        }
        // No Device is started here, so this waits up to five seconds in real time for both jobs.
        for (int i = 0; i < 100 && jobs.size() < 2; i++) Thread.sleep(50);
        // The first job is the ESC output and the second the STAR output, in print order.
        assertEquals("1b40" + "1d7630000200020080000001" + "1b6404" + "1d564200", hex(jobs.get(0), 0, 0));
        assertEquals("1b40" + "1b2a7252" + "1b2a7241" + "1b2a7250" + "3000" + "1b2a7245" + "313300"
                + "6202008000" + "6202000001" + "1b0c04" + "1b2a7242", hex(jobs.get(1), 0, 0));
    }

    @Test
    public void j25KitchenTicketFromThePagePrintsOnTheStationPrinter() throws Exception {
        signedIn();
        kitchenPrinter(phone.activity());
        // A bridge message asks for kitchen ticket 7; after printing, the app must call
        // _kotDone(7,'ok') in the web view.
        phone.run("bridge {\"t\":\"kot\",\"id\":7,\"kot\":{\"no\":\"12\",\"kind\":\"table\",\"table\":\"5\",\"lines\":[{\"qty\":2,\"name\":\"Tea\"}]}}");
        assertEquals("1b40", hex(awaitJob(), 0, 2));
        phone.run("wait 2");
        String js = org.robolectric.Shadows.shadowOf(phone.activity().shell.webView).getLastEvaluatedJavascript();
        assertTrue(js, js.endsWith("_kotDone(7,'ok');"));
    }

    @Test
    public void j26KitchenModePrintsServerJobsAndReportsThemDone() throws Exception {
        signedIn();
        // Before kitchen mode is on, there is no service-channel notification.
        assertNull("kitchen mode never switched on", notification("service"));
        kitchenPrinter(phone.activity());
        Map<String, Object> job = phone.server.backend().addKitchenJob(Map.of("table", "3", "lines", List.of(Map.of("qty", 1, "name", "Rice"))));
        // Turning kitchen mode on must fetch the queued job, print it and report it done with
        // done_ok true.
        phone.activity().setKitchenMode(true);
        phone.run("wait 0.1");
        assertEquals("1b40", hex(awaitJob(), 0, 2));
        for (int i = 0; i < 50 && !"done".equals(state(job)); i++) phone.run("wait 0.1");
        assertEquals("done", state(job));
        assertEquals(true, phone.server.backend().jobs().get(0).get("done_ok"));
        assertNotNull(notification("service"));
        Map<String, Object> pushed = phone.server.backend().addKitchenJob(Map.of("table", "4"));
        // A print push must complete the second job within that run command, before any polling
        // wait.
        phone.run("push {\"t\":\"mz\",\"k\":\"print\"}");
        assertEquals("done", state(pushed));
        for (int i = 0; i < 20 && jobs.size() < 2; i++) phone.run("wait 0.1");
        assertEquals(2, jobs.size());
        // A boot broadcast must switch kitchen_mode off, and within sixteen seconds the service
        // notification must be gone.
        phone.run("broadcast android.intent.action.BOOT_COMPLETED");
        assertFalse(phone.activity().getSharedPreferences("mz_app", 0).getBoolean("kitchen_mode", true));
        phone.run("wait 16");
        assertNull("the loop's next pass ends the service", notification("service"));
    }

    /** In the printers panel the user adds a printer (STEPS after "Add a printer") and saves it. */
    private ConnectionRequest addPrinter(String... steps) throws Exception {
        // Opens the add form, runs the caller's steps, saves, and returns the first stored
        // printer.
        phone.run("tap tabMore").run("tap mPrinters").run("tap prAdd");
        for (String step : steps) phone.run(step);
        phone.run("tap prSave");
        return PrinterStore.loadPrinters(phone.activity()).get(0);
    }

    /** Then taps its "Test print" and waits for the outcome. */
    private ConnectionRequest addAndTestPrint(String... steps) throws Exception {
        ConnectionRequest p = addPrinter(steps);
        phone.run("tap prTest_" + p.id);
        return awaitMessage(p);
    }

    private ConnectionRequest awaitMessage(ConnectionRequest p) throws Exception {
        // Waits about ten seconds at most for prMsg and returns p unchanged, so null is allowed.
        for (int i = 0; i < 100 && phone.screen().findTag("prMsg") == null; i++) phone.run("wait 0.1");
        return p;
    }

    @Test
    public void j24SystemPrinterJobOpensThePrintDialog() throws Exception {
        signedIn();
        addAndTestPrint("tap prType_SYSTEM");
        assertEquals("receipt", device.PrintDialog.jobs.get(0).name());
        assertEquals("টেস্ট প্রিন্ট পাঠানো হয়েছে", phone.screen().findTag("prMsg").text);
    }

    @Test
    public void j24BluetoothPairedPrinterGetsTheTestPrint() throws Exception {
        signedIn();
        // The paired device's address is what the later prDev_ tap selects.
        device.BluetoothPrinter bt = device.BluetoothPrinter.pair(phone.activity(), "RPP02N", "66:12:AB:00:00:01");
        addAndTestPrint("tap prType_BT", "tap prBtAllow", "permission allow", "tap prDev_66:12:AB:00:00:01");
        byte[] job = bt.bytes();
        assertEquals("1b40", hex(job, 0, 2));
        assertEquals("1b64041d564200", hex(job, -7, 0));
        assertEquals("টেস্ট প্রিন্ট পাঠানো হয়েছে", phone.screen().findTag("prMsg").text);
    }

    @Test
    public void j24UsbPrinterGetsTheTestPrint() throws Exception {
        signedIn();
        // The attached device is listed by its vendor and product ids, which prDev_04b8:0e15
        // selects.
        device.UsbPrinterPort.attach(phone.activity(), "TM-T20", 0x04b8, 0x0e15);
        phone.run("tap prTest_" + addPrinter("tap prType_USB", "tap prDev_04b8:0e15").id);
        // The print waits on the USB permission request, so the test waits until the request is
        // pending, then allows it.
        for (int i = 0; i < 50 && !device.UsbPrinterPort.asking(); i++) phone.run("wait 0.1");
        phone.run("usb allow");
        awaitMessage(null);
        byte[] job = device.UsbPrinterPort.bytes();
        assertEquals("1b40", hex(job, 0, 2));
        assertEquals("1b64041d564200", hex(job, -7, 0));
        assertEquals("টেস্ট প্রিন্ট পাঠানো হয়েছে", phone.screen().findTag("prMsg").text);
    }

    @Test
    public void j24SunmiBuiltInPrinterGetsTheTestPrint() throws Exception {
        signedIn();
        // The manufacturer name is set before the built-in type is chosen, and the finally block
        // uninstalls the printer service even when an assertion fails.
        org.robolectric.shadows.ShadowBuild.setManufacturer("SUNMI");
        var sunmi = com.sunmi.peripheral.printer.SunmiPrinterService.install(1, 2);
        try {
            // The built-in printer must save with 80 mm paper, and its call log must end with a
            // 576-pixel-wide bitmap print, line wrap, cut and unbind.
            assertEquals(80, addAndTestPrint("tap prType_SUNMI").paperWidth);
            String calls = String.join(" ", sunmi.calls());
            assertTrue(calls, calls.matches(".*printerInit printBitmap\\(576x\\d+\\) lineWrap\\(4\\) cutPaper unBindService$"));
            assertEquals("টেস্ট প্রিন্ট পাঠানো হয়েছে", phone.screen().findTag("prMsg").text);
        } finally {
            com.sunmi.peripheral.printer.SunmiPrinterService.uninstall();
        }
    }

    private Object state(Map<String, Object> job) {
        // Matches the backend job by id and returns its state, or null when no job has that id.
        for (Map<String, Object> j : phone.server.backend().jobs()) if (j.get("id").equals(job.get("id"))) return j.get("state");
        return null;
    }

    private Object notification(String channel) {
        android.app.NotificationManager nm = phone.activity().getSystemService(android.app.NotificationManager.class);
        for (var n : org.robolectric.Shadows.shadowOf(nm).getAllNotifications()) {
            if (channel.equals(n.getChannelId())) return n;
        }
        return null;
    }

    @Test
    public void j24BlePrinterGetsTheTestPrint() throws Exception {
        signedIn();
        device.BleTicketPrinter ble = device.BleTicketPrinter.nearby(phone.activity(), "MPT-II", "5C:12:AB:00:00:02");
        // BLE needs its own permission step and a scan, and the loop then waits for the advertised
        // device's tag.
        phone.run("tap tabMore").run("tap mPrinters").run("tap prAdd").run("tap prType_BLE").run("tap prBleAllow").run("permission allow").run("tap prBleScan");
        for (int i = 0; i < 100 && phone.screen().findTag("prDev_5C:12:AB:00:00:02") == null; i++) phone.run("wait 0.1");
        ConnectionRequest p = PrinterStore.loadPrinters(phone.run("tap prDev_5C:12:AB:00:00:02").run("tap prSave").activity()).get(0);
        phone.run("tap prTest_" + p.id);
        awaitMessage(p);
        // The saved printer takes the advertised name and address.
        assertEquals("MPT-II 5C:12:AB:00:00:02", p.name + " " + p.address);
        byte[] job = ble.bytes();
        assertEquals("1b40", hex(job, 0, 2));
        assertEquals("1b64041d564200", hex(job, -7, 0));
        assertEquals("টেস্ট প্রিন্ট পাঠানো হয়েছে", phone.screen().findTag("prMsg").text);
    }
}
