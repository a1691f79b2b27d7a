/*
 * Finds an attached USB printer by its vendor:product id, gets the user's permission when needed,
 * and streams a print job, already held as bytes, through a bulk-OUT endpoint. sendToPrinter
 * chains find, findPrinterInterface and findBulkOutEndpoint. It then asks for permission through a
 * broadcast answered by a PermissionReceiver, waiting on a latch for a bounded time. Once the
 * device is open, it claims the interface, sends the job in chunks, and releases and closes the
 * connection on every path. listPrinters applies the same interface test and the same deviceId
 * format, so an id it lists can be passed back as the request address.
 */
package app.printer;


import Z0.a_2;
import Z0.c_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import receivers.PermissionReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.dashboard.BitmapPrinterEncoder;

import app.brabeza.ConnectionRequest;

/**
 * Prints to USB printers over the Android USB host API, through a bulk-OUT
 * endpoint of a printer-class or vendor-specific interface.
 */
public final class UsbPrinter extends BitmapPrinterEncoder {

    @NonNull
    public static final UsbPrinter instance = new UsbPrinter();

    /** Vendors whose vendor-specific interfaces are not taken for printers. */
    public static final Set<Integer> knownVendorIds = new HashSet<>(Arrays.asList(
            0x1A86,
            0x067B,
            0x10C4,
            0x0403
    ));

    @NonNull
    @Override
    public final PrintResult sendToPrinter(
            @NonNull Context ctx, @NonNull ConnectionRequest request, @NonNull byte[] job
    ) throws InterruptedException {
        final Object service = ctx.getSystemService(Context.USB_SERVICE);
        // The instanceof check turns a missing or unexpected USB service into null, which is
        // reported as no USB support.
        final UsbManager manager = service instanceof UsbManager ? (UsbManager) service : null;
        if (manager == null) return new PrintResult(false,
                "\u098f\u0987 \u09ab\u09cb\u09a8\u09c7 USB \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u099a\u09b2\u09c7 \u09a8\u09be",
                "This phone cannot use USB printers"
        );

        // The address is matched as a lowercase "vvvv:pppp" id. If two attached devices share that
        // id, whichever the device map yields first is used.
        final UsbDevice device = UsbPrinter.find(ctx, request.address);
        if (device == null) return new PrintResult(false,
                "USB \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u099a\u09cd\u099b\u09c7 \u09a8\u09be \u2014 \u09a4\u09be\u09b0 \u09b2\u09be\u0997\u09be\u09a8",
                "USB printer not found \u2014 plug it in"
        );

        final UsbInterface ui = UsbPrinter.findPrinterInterface(device);
        if (ui == null) return new PrintResult(false,
                "\u098f\u099f\u09be \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u09a8\u09af\u09bc",
                "This is not a printer"
        );
        // The interface was chosen for having a bulk-OUT endpoint.
        final UsbEndpoint endpoint = UsbPrinter.findBulkOutEndpoint(ui);

        // Permission is requested only when it is missing; a device that is already granted goes
        // straight to opening.
        if (!manager.hasPermission(device)) {
            // Ask the user and wait, bounded, for the answer broadcast.
            final CountDownLatch latch = new CountDownLatch(1);
            final Ref.BooleanRef granted = new Ref.BooleanRef();
            // The receiver is given the flag and the latch, so its answer is read from granted
            // once the latch opens or the wait runs out.
            final PermissionReceiver receiver = new PermissionReceiver(granted, latch);
            final IntentFilter filter = new IntentFilter("com.brabeza.app.USB_PRINTER_PERMISSION");
            final int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33) {
                a_2.a(ctx, receiver, filter);
            } else if (sdk >= 26) {
                // Below API 33 the receiver is registered with c_2.c(ctx) as the broadcast
                // permission and a null scheduler, so it runs on the main thread.
                ctx.registerReceiver(receiver, filter, c_2.c(ctx), null);
            } else {
                ctx.registerReceiver(receiver, filter, c_2.c(ctx), null);
            }
            // The PendingIntent must be mutable so the system can add the grant result to the
            // intent: from API 31 that is asked for by name, before it is the default (no flag).
            final int flags = sdk >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
            try {
                // The PendingIntent carries this package's own action, so the system's answer
                // arrives as the broadcast registered above. Request code 0 is used for every
                // request.
                manager.requestPermission(device,
                        PendingIntent.getBroadcast(ctx, 0,
                                new Intent("com.brabeza.app.USB_PRINTER_PERMISSION").setPackage(ctx.getPackageName()),
                                flags));
                // The await result is ignored. After 30 s with no answer, granted stays false and
                // the check below fails the print.
                latch.await(30L, TimeUnit.SECONDS);
            } finally {
                try {
                    // Unregistering in finally removes the receiver even if requestPermission
                    // throws or the wait is interrupted. The IllegalArgumentException thrown for a
                    // receiver that is not registered is ignored.
                    ctx.unregisterReceiver(receiver);
                } catch (IllegalArgumentException ignored) {
                }
            }
            // Both the broadcast's answer and the manager are checked, so printing goes on only
            // when both report the grant.
            if (!granted.element || !manager.hasPermission(device)) return new PrintResult(false,
                    "USB-\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8",
                    "Allow USB access"
            );
        }

        final UsbDeviceConnection conn = manager.openDevice(device);
        if (conn == null) return new PrintResult(false,
                "USB \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u0996\u09cb\u09b2\u09be \u0997\u09c7\u09b2 \u09a8\u09be",
                "Could not open the USB printer"
        );

        try {
            // With force set to true, Android may detach a kernel driver that holds the interface.
            // A false result still runs the finally block below.
            if (!conn.claimInterface(ui, true)) return new PrintResult(false,
                    "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u0985\u09a8\u09cd\u09af \u0995\u09be\u099c\u09c7 \u09ac\u09cd\u09af\u09b8\u09cd\u09a4",
                    "The printer is busy"
            );

            // Send the job in chunks of at most 16 KiB, moving on by what was actually sent.
            for (int offset = 0; offset < job.length; ) {
                // Slices are at most 16,384 bytes. A 40,000-byte job goes out as 16,384, 16,384
                // and 7,232 bytes when each transfer sends its whole slice.
                final int chunk = Math.min(16 * 1024, job.length - offset);
                final byte[] slice = Arrays.copyOfRange(job, offset, offset + chunk);
                // Each transfer waits up to 10,000 ms.
                final int sent = conn.bulkTransfer(endpoint, slice, slice.length, 10_000);
                // A failed transfer gives a negative count. Zero is treated the same way, which
                // also stops the loop from repeating with no progress.
                if (sent <= 0) return new PrintResult(false,
                        "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u0989\u09a4\u09cd\u09a4\u09b0 \u09a6\u09bf\u099a\u09cd\u099b\u09c7 \u09a8\u09be \u2014 \u0995\u09be\u0997\u099c/\u09b8\u0982\u09af\u09cb\u0997 \u09a6\u09c7\u0996\u09c1\u09a8",
                        "The printer does not answer \u2014 check paper and cable"
                );
                // A short transfer moves the offset only by what was sent, so the next slice
                // begins with the unsent bytes.
                offset += sent;
            }
        } finally {
            try {
                // A failure to release is ignored so that close still runs.
                conn.releaseInterface(ui);
            } catch (Exception ignored) {
            }
            conn.close();
        }

        return PrintResult.SUCCESS;
    }

    /** Finds the attached device whose vendor:product id matches the address. */
    @Nullable
    private static UsbDevice find(@NonNull Context ctx, @NonNull String address) {
        final Object service = ctx.getSystemService(Context.USB_SERVICE);
        final UsbManager mgr = service instanceof UsbManager ? (UsbManager) service : null;
        final HashMap<String, UsbDevice> devices = mgr != null ? mgr.getDeviceList() : null;
        if (devices == null) return null;
        for (UsbDevice device : devices.values()) {
            if (UsbPrinter.deviceId(device).equals(address.toLowerCase(Locale.ROOT))) return device;
        }
        return null;
    }

    /** The device's vendor and product id as "vvvv:pppp" in hex. */
    public static String deviceId(@NonNull UsbDevice device) {
        // %04x pads each id to four lowercase hex digits; vendor 0x0ABC with product 0x0012 gives
        // "0abc:0012".
        return String.format("%04x:%04x", device.getVendorId(), device.getProductId());
    }

    /**
     * Lists the attached devices that have a printer interface, as pairs of
     * display name and device id.
     */
    @NonNull
    public static ArrayList<Pair> listPrinters(@NonNull Context ctx) {
        final Object service = ctx.getSystemService(Context.USB_SERVICE);
        final UsbManager mgr = service instanceof UsbManager ? (UsbManager) service : null;
        final HashMap<String, UsbDevice> devices = mgr != null ? mgr.getDeviceList() : null;

        final ArrayList<Pair> printers = new ArrayList<>();
        // With no USB service or no device map, the result is an empty list rather than null.
        if (devices == null) return printers;
        for (UsbDevice device : devices.values()) {
            if (UsbPrinter.findPrinterInterface(device) == null) continue;
            final String name = device.getProductName();
            // A missing or blank product name falls back to "USB " plus the id. The second element
            // is always the id that find matches against.
            printers.add(new Pair(
                    // Without a product name, the device id stands in for it.
                    name != null && !StringsKt.isBlank(name) ? name : "USB " + UsbPrinter.deviceId(device),
                    UsbPrinter.deviceId(device)
            ));
        }
        return printers;
    }

    /**
     * Only interfaces that have a bulk-OUT endpoint are candidates. Among them the first
     * printer-class interface is chosen, otherwise the first vendor-specific one. A vendor in
     * knownVendorIds qualifies only through a printer-class interface.
     */
    @Nullable
    public static UsbInterface findPrinterInterface(@NonNull UsbDevice device) {
        final ArrayList<UsbInterface> interfaces = new ArrayList<>();
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            interfaces.add(device.getInterface(i));
        }

        final ArrayList<UsbInterface> bulkOutPrinters = new ArrayList<>();
        for (UsbInterface intf : interfaces) {
            if (UsbPrinter.findBulkOutEndpoint(intf) != null) bulkOutPrinters.add(intf);
        }

        // A printer-class interface wins.
        UsbInterface hardware = null;
        for (UsbInterface intf : bulkOutPrinters) {
            // The first printer-class candidate in interface order wins, even when vendor-specific
            // candidates come before it.
            if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                hardware = intf;
                break;
            }
        }
        if (hardware == null) {

            // Otherwise a vendor-specific interface, unless the vendor is in the list above.
            for (UsbInterface intf : bulkOutPrinters) {
                // The vendor check applies to the whole device, so a listed vendor rules out every
                // vendor-specific interface at once.
                if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_VENDOR_SPEC
                        && !UsbPrinter.knownVendorIds.contains(device.getVendorId())) {
                    return intf;
                }
            }
            return null;
        }
        return hardware;
    }

    /**
     * Returns the first endpoint, in endpoint order, that is both bulk and OUT (host to device).
     * Interrupt, isochronous and IN endpoints are skipped, and null means there is none.
     */
    @Nullable
    public static UsbEndpoint findBulkOutEndpoint(@NonNull UsbInterface ui) {
        final ArrayList<UsbEndpoint> endpoints = new ArrayList<>();
        for (int i = 0; i < ui.getEndpointCount(); i++) {
            endpoints.add(ui.getEndpoint(i));
        }
        for (UsbEndpoint ep : endpoints) {
            if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                return ep;
            }
        }
        return null;
    }
}
