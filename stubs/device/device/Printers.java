package device;

import android.content.Context;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import org.robolectric.shadows.ShadowBuild;

/**
 * Stands in for the receipt printers around the phone that the `printer` command brings (a paired
 * Bluetooth printer, a BLE printer in range, a USB printer plugged in, the Sunmi machine's built-in
 * printer, a LAN printer listening on raw TCP at 127.0.0.1:PORT) and tells the screen what each got
 * since the last screen.
 */
final class Printers {
    private final Map<String, Supplier<byte[]>> printers = new LinkedHashMap<>();
    private final Map<String, Integer> seen = new HashMap<>();
    private int sunmiSeen;

    /** printer bt NAME ADDR | ble NAME ADDR | usb NAME VID PID (hex) | sunmi | lan PORT; false if the line is not one of these. */
    boolean add(Context ctx, String arg) throws Exception {
        String[] a = arg.split(" ");
        switch (a[0] + " " + a.length) {
            case "bt 3" -> printers.put(a[1], BluetoothPrinter.pair(ctx, a[1], a[2])::bytes);
            case "ble 3" -> printers.put(a[1], BleTicketPrinter.nearby(ctx, a[1], a[2])::bytes);
            case "usb 4" -> {
                UsbPrinterPort.attach(ctx, a[1], Integer.parseInt(a[2], 16), Integer.parseInt(a[3], 16));
                printers.put(a[1], UsbPrinterPort::bytes);
            }
            case "sunmi 1" -> { // a Sunmi machine: its maker's name, and the built-in printer ready with 80 mm paper
                ShadowBuild.setManufacturer("SUNMI");
                SunmiPrinterService.install(1, 2);
                sunmiSeen = 0;
            }
            case "lan 2" -> printers.put("127.0.0.1:" + a[1], lan(Integer.parseInt(a[1])));
            default -> { return false; }
        }
        return true;
    }

    /** A raw TCP (port 9100 style) printer on 127.0.0.1:PORT: keeps every byte of every connection. */
    private static Supplier<byte[]> lan(int port) throws Exception {
        ServerSocket server = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread t = new Thread(() -> {
            while (true) {
                try (Socket s = server.accept(); InputStream in = s.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) synchronized (received) { received.write(buf, 0, n); }
                } catch (Exception e) {
                    if (server.isClosed()) return;
                }
            }
        }, "lan-printer-" + port);
        t.setDaemon(true);
        t.start();
        return () -> { synchronized (received) { return received.toByteArray(); } };
    }

    /** One line per printer that got something since the last screen: its new bytes, or the Sunmi service's new calls. */
    void report() {
        for (Map.Entry<String, Supplier<byte[]>> p : printers.entrySet()) {
            int n = p.getValue().get().length, before = seen.getOrDefault(p.getKey(), 0);
            if (n > before) System.out.println("printer " + p.getKey() + ": " + (n - before) + " bytes");
            seen.put(p.getKey(), n);
        }
        SunmiPrinterService sunmi = SunmiPrinterService.device();
        if (sunmi == null) return;
        List<String> calls = sunmi.calls();
        if (calls.size() > sunmiSeen) System.out.println("printer sunmi: " + String.join(" ", calls.subList(sunmiSeen, calls.size())));
        sunmiSeen = calls.size();
    }
}
