package com.brabeza.app;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import app.brabeza.AddressResolver;
import app.brabeza.ConnectionRequest;
import app.brabeza.ConnectionType;
import app.brabeza.KitchenMode;
import app.brabeza.PrintLanguage;
import app.brabeza.Printer;
import app.brabeza.ReceiptItem;
import app.brabeza.ReceiptLine;
import app.dashboard.PrinterStore;
import app.printer.NetworkPrinter;
import app.printer.PrintDispatcher;
import app.printer.PrintResult;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.HttpsURLConnection;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import printing.PrintServerApi;
import printing.Station;
import stubserver.Backend;
import stubserver.StubServer;

/** The rules the print jobs (J22-J26) rest on. A LAN printer is a TCP listener on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class PrintRulesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** A LAN printer that keeps every job it receives. */
    static final class Lan {
        final ServerSocket socket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        final List<byte[]> jobs = new CopyOnWriteArrayList<>();

        Lan() throws Exception {
            Thread t = new Thread(() -> {
                while (true) {
                    try (Socket s = socket.accept(); InputStream in = s.getInputStream()) {
                        jobs.add(in.readAllBytes());
                    } catch (Exception e) {
                        return;
                    }
                }
            });
            t.setDaemon(true);
            t.start();
        }

        String address() { return "127.0.0.1:" + socket.getLocalPort(); }

        List<byte[]> await(int n) throws Exception {
            for (int i = 0; i < 100 && jobs.size() < n; i++) Thread.sleep(50);
            return jobs;
        }
    }

    private static ConnectionRequest printer(ConnectionType type, String address, PrintLanguage lang, boolean cut, boolean drawer,
                                             boolean receipt, Integer... stations) {
        return new ConnectionRequest("p" + address, "P", type, address, 58, Set.of(stations), receipt, lang, cut, drawer, false);
    }

    /** Row 0: black, transparent (light), luma 159 (dark), luma 160 (light); row 1: last pixel black. */
    private static Bitmap sample(int width) {
        Bitmap b = Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        b.setPixel(0, 0, Color.BLACK);
        b.setPixel(1, 0, Color.TRANSPARENT);
        b.setPixel(2, 0, 0xFF9F9F9F);
        b.setPixel(3, 0, 0xFFA0A0A0);
        b.setPixel(width - 1, 1, Color.BLACK);
        return b;
    }

    private static String closedAddress() throws Exception {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "127.0.0.1:" + s.getLocalPort();
        }
    }

    /** A listener whose accept queue is full: a connect to it times out. */
    private final List<Socket> queued = new ArrayList<>();

    private String silentAddress() throws Exception {
        ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        for (int i = 0; i < 16; i++) {
            Socket c = new Socket();
            queued.add(c);
            try {
                c.connect(s.getLocalSocketAddress(), 300);
            } catch (java.net.SocketTimeoutException full) {
                break;
            }
        }
        return "127.0.0.1:" + s.getLocalPort();
    }

    @Test
    public void j24OldEscAndLabelLanguagesSendTheirStandardCommands() throws Exception {
        Lan lan = new Lan();
        Bitmap bmp = sample(16);
        for (PrintLanguage lang : new PrintLanguage[] {PrintLanguage.ESC_OLD, PrintLanguage.TSPL, PrintLanguage.ZPL, PrintLanguage.CPCL}) {
            boolean oldEsc = lang == PrintLanguage.ESC_OLD;
            assertTrue(NetworkPrinter.instance.print(ctx, printer(ConnectionType.LAN, lan.address(), lang, !oldEsc, oldEsc, true), bmp).success);
        }
        List<byte[]> jobs = lan.await(4);
        // ESC @, drawer pulse ESC p, ESC 3 24, one 24-dot stripe ESC * 33 (16 columns x 3 bytes) + LF, ESC 2, ESC d 4, no cut
        assertEquals("1b40" + "1b700019fa" + "1b3318" + "1b2a211000" + "800000" + "000000" + "800000" + "000000".repeat(12) + "400000"
                + "0a" + "1b32" + "1b6404", HexFormat.of().formatHex(jobs.get(0)));
        // TSPL: 0 bits print, so the raster is inverted
        assertEquals("\r\nSIZE 2 mm,4 mm\r\nGAP 0 mm,0 mm\r\nDIRECTION 0\r\nCLS\r\nBITMAP 0,0,2,2,0,\u005f\u00ff\u00ff\u00fe\r\nPRINT 1\r\nCUT\r\n",
                new String(jobs.get(1), StandardCharsets.ISO_8859_1));
        assertEquals("^XA^PW16^LL26^FO0,0^GFA,4,4,2,A0000001^FS^XZ", new String(jobs.get(2), StandardCharsets.ISO_8859_1));
        assertEquals("! 0 200 200 26 1\r\nPAGE-WIDTH 16\r\nCG 2 2 0 0 \u00a0\u0000\u0000\u0001\r\nPRINT\r\n",
                new String(jobs.get(3), StandardCharsets.ISO_8859_1));
        lan.socket.close();
    }

    @Test
    public void j23j24DispatchKeepsTheDrawerOnlyWhenAskedAndNamesEachFailure() throws Exception {
        Lan lan = new Lan();
        ConnectionRequest till = printer(ConnectionType.LAN, lan.address(), PrintLanguage.ESC, true, true, true);
        assertTrue(PrintDispatcher.printSynchronized(ctx, till, sample(16), false).success);
        assertTrue(PrintDispatcher.printSynchronized(ctx, till, sample(16), true).success);
        List<byte[]> jobs = lan.await(2);
        assertEquals("1b401d7630", HexFormat.of().formatHex(jobs.get(0), 0, 5));
        assertEquals("1b401b700019fa1d7630", HexFormat.of().formatHex(jobs.get(1), 0, 10));
        Object[][] failures = {
                {ConnectionType.LAN, "printer:99999", 16, "The printer address is not valid"},
                {ConnectionType.LAN, closedAddress(), 16, "Could not reach the printer — check the IP address"},
                {ConnectionType.LAN, silentAddress(), 16, "The printer does not answer — is it on, and on the same Wi-Fi?"},
                {ConnectionType.LAN, lan.address(), 12, "Could not print — check the printer"},
                {ConnectionType.SYSTEM, "", 16, "Print with the app open for this printer"},
        };
        for (Object[] f : failures) {
            ConnectionRequest cfg = printer((ConnectionType) f[0], (String) f[1], PrintLanguage.ESC, true, false, true);
            PrintResult r = PrintDispatcher.printSynchronized(ctx, cfg, sample((Integer) f[2]), false);
            assertFalse(r.success);
            assertEquals(f[3], r.localMessage("en"));
            assertEquals(r.banglaMessage, r.localMessage("bn"));
        }
        assertEquals(2, lan.jobs.size());
        lan.socket.close();
        for (Socket q : queued) q.close();
    }

    @Test
    public void j24LanAddressIsHostAndPortWithDefault9100() {
        String[][] rows = {
                {"192.168.0.50", "192.168.0.50:9100"}, {" printer.lan:9101 ", "printer.lan:9101"}, {"10.0.0.7:65535", "10.0.0.7:65535"},
                {"10.0.0.7:0", null}, {"10.0.0.7:65536", null}, {"10.0.0.7:", null}, {"", null}, {"http://10.0.0.7", null},
        };
        for (String[] row : rows) {
            Pair hp = AddressResolver.resolve(row[0]);
            assertEquals(row[0], row[1], hp == null ? null : hp.getFirst() + ":" + hp.getSecond());
        }
    }

    @Test
    public void j26JobsAndStationsParse() {
        List<Printer> jobs = PrintServerApi.INSTANCE.parseJobs("{\"jobs\":[{\"id\":0,\"claim\":\"a\"},{\"id\":2,\"claim\":\" \"},3,"
                + "{\"id\":4,\"claim\":\"c\",\"station_id\":1,\"paper\":76,\"copies\":9,\"note\":null,\"type\":\"bill\","
                + "\"rows\":[{\"t\":\"Total\",\"s\":\"BOLD\",\"a\":\"c\",\"i\":true,\"r\":\"90\"},{\"t\":\"x\",\"s\":\"HUGE\"}],"
                + "\"lines\":[{\"qty\":2,\"name\":\"Tea\",\"opts\":[\"hot\",\" \",\"sweet\"]},{\"name\":\"Rice\",\"opts\":\"big\",\"note\":null}]},"
                + "{\"id\":5,\"claim\":\"d\",\"station_id\":2,\"paper\":58,\"copies\":0,\"rows\":[{\"t\":\"y\"}]}]}");
        assertEquals(2, jobs.size());
        Printer bill = jobs.get(0), kot = jobs.get(1);
        assertEquals("4 c 1 80 5 []", bill.id + " " + bill.claim + " " + bill.stationId + " " + bill.paper + " " + bill.copies + " [" + bill.note + "]");
        List<String> items = new ArrayList<>();
        for (ReceiptItem i : bill.items) items.add(i.quantity + "|" + i.name + "|" + i.description + "|" + i.note);
        assertEquals(List.of("2|Tea|hot, sweet|", "|Rice|big|"), items);
        List<String> rows = new ArrayList<>();
        for (ReceiptLine l : bill.lines) rows.add(l.text + "|" + l.style + "|" + l.align + "|" + l.indented + "|" + l.rightText);
        assertEquals(List.of("Total|BOLD|CENTER|true|90", "x|NORMAL|LEFT|false|"), rows);
        assertEquals("5 2 58 1 null", kot.id + " " + kot.stationId + " " + kot.paper + " " + kot.copies + " " + kot.lines);
        assertEquals(List.of(), PrintServerApi.INSTANCE.parseJobs("{}"));
        assertNull(PrintServerApi.INSTANCE.parseJobs("<html>"));
        List<Station> st = PrintServerApi.INSTANCE.parseStations("{\"stations\":[{\"id\":1,\"name\":\"" + "K".repeat(70)
                + "\",\"kind\":\"kitchen\",\"paper\":112,\"copies\":7},{\"name\":\"Bar\",\"paper\":58}]}");
        assertEquals("1 60 kitchen 80 5|0 Bar  58 1", st.get(0).id + " " + st.get(0).name.length() + " " + st.get(0).kind + " " + st.get(0).paper
                + " " + st.get(0).copies + "|" + st.get(1).id + " " + st.get(1).name + " " + st.get(1).kind + " " + st.get(1).paper + " " + st.get(1).copies);
        assertNull(PrintServerApi.INSTANCE.parseStations("x"));
    }

    @Test
    public void j26KitchenJobsPrintOnlyOnTheirStationCopiesTimesAndAreReportedDone() throws Exception {
        StubServer srv = StubServer.start();
        Lan kitchen = new Lan(), till = new Lan();
        try {
            srv.trustInThisJvm();
            Backend be = srv.backend();
            HttpsURLConnection c = (HttpsURLConnection) new URL((String) be.login(Map.of("email", Backend.DEMO_EMAIL,
                    "password", Backend.DEMO_PASSWORD)).body().get("enter_url")).openConnection();
            c.setInstanceFollowRedirects(false);
            c.getResponseCode();
            ctx.getSharedPreferences("mz_app", 0).edit().putString("device_key", (String) be.devices().get(0).get("device_key")).commit();
            be.setStationCopies(1, 2);
            PrinterStore.savePrinters(ctx, new ArrayList<>(List.of(
                    printer(ConnectionType.LAN, kitchen.address(), PrintLanguage.ESC, true, false, false, 1),
                    printer(ConnectionType.SYSTEM, "", PrintLanguage.ESC, true, false, false, 1),
                    printer(ConnectionType.LAN, closedAddress(), PrintLanguage.ESC, true, false, false, 2),
                    printer(ConnectionType.LAN, till.address(), PrintLanguage.ESC, true, false, true))));
            be.addKitchenJob(Map.of("station_id", 1, "lines", List.of(Map.of("qty", 1, "name", "Rice"))));
            be.addKitchenJob(Map.of("station_id", 2, "lines", List.of(Map.of("qty", 1, "name", "Tea"))));
            be.addKitchenJob(Map.of("type", "bill", "rows", List.of(Map.of("t", "Total 90", "s", "BOLD"))));
            KitchenMode.refresh(ctx);
            assertEquals(2, kitchen.await(2).size());
            assertEquals(1, till.await(1).size());
            List<String> done = new ArrayList<>();
            for (Map<String, Object> j : be.jobs()) done.add(j.get("state") + " " + j.get("done_ok") + " " + j.get("done_error"));
            assertEquals(List.of("done true ", "done false Could not reach the printer — check the IP address", "done true "), done);
            Thread.sleep(300);
            assertEquals(2, kitchen.jobs.size());
        } finally {
            srv.stop();
            kitchen.socket.close();
            till.socket.close();
        }
    }

    @Test
    public void j22PrinterStoreRoundTripAndDefaults() throws Exception {
        PrinterStore.savePrinters(ctx, new ArrayList<>(List.of(
                new ConnectionRequest("a", "N".repeat(70), ConnectionType.BT, "AA:BB:CC:DD:EE:FF", 80, Set.of(1, 2), false, PrintLanguage.STAR, false, true, true),
                new ConnectionRequest("b", "Till", ConnectionType.USB, "0fe6:811e", 112, Set.of(), true, PrintLanguage.CPCL, true, false, false))));
        assertEquals(List.of("a 60 BT AA:BB:CC:DD:EE:FF 80 [1, 2] false STAR false true true 512",
                "b 4 USB 0fe6:811e 112 [] true CPCL true false false 832"), fields(PrinterStore.loadPrinters(ctx)));
        ctx.getSharedPreferences("mz_printers", 0).edit().putString("list", "[{\"id\":\"x\",\"type\":\"LAN\",\"address\":\"1.2.3.4\",\"paper\":76,"
                + "\"lang\":\"PCL\"},{\"id\":\"y\",\"type\":\"SYSTEM\"},{\"id\":\"z\",\"type\":\"LAN\",\"stations\":[3]},{\"id\":\"w\",\"type\":\"FAX\"},5]").commit();
        assertEquals(List.of("x 0 LAN 1.2.3.4 58 [] true ESC true false false 384", "y 0 SYSTEM  58 [] false ESC true false false 384",
                "z 0 LAN  58 [3] false ESC true false false 384"), fields(PrinterStore.loadPrinters(ctx)));
        ctx.getSharedPreferences("mz_printers", 0).edit().putString("list", "{").commit();
        assertEquals(List.of(), PrinterStore.loadPrinters(ctx));
        device.Device phone = new device.Device().start(); // the printer form follows the language, its station list too
        try {
            phone.signIn().activity().setLanguage("en");
            phone.run("tap tabMore").run("tap mPrinters").run("tap prAdd").run("tap prType_SYSTEM");
            assertNotNull(phone.screen().findText("Which kitchen's tickets print here?"));
            assertNotNull(phone.run("tap prBack").run("tap prType_BT").screen().findText("Allow"));
        } finally {
            phone.stop();
        }
    }

    private static List<String> fields(List<ConnectionRequest> list) {
        List<String> out = new ArrayList<>();
        for (ConnectionRequest p : list) {
            out.add(p.id + " " + p.name.length() + " " + p.type + " " + p.address + " " + p.paper + " " + new java.util.TreeSet<>(p.stations) + " " + p.receipt
                    + " " + p.lang + " " + p.cut + " " + p.drawer + " " + p.narrow + " " + p.getPaperWidthDots());
        }
        return out;
    }
}
