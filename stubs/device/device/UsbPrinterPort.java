package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import java.io.ByteArrayOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

/** Stands in for a USB receipt printer on the phone's host port: a printer-class device with one bulk-OUT endpoint; as the shadow of UsbDeviceConnection it keeps every byte bulk-transferred to it. Dialog is the system's "allow access to this USB device?" dialog. */
@Implements(UsbDeviceConnection.class)
public class UsbPrinterPort extends ShadowUsbDeviceConnection {
    private static final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private static volatile Object[] asked; // device and answer intent of the open permission dialog

    /** Plugs in printer NAME (vendor:product VID:PID); the app may use it once the user allows it (Dialog). */
    public static UsbDevice attach(Context ctx, String name, int vid, int pid) {
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printer.setEndpoints(new Parcelable[] {out});
        UsbConfiguration config = new UsbConfiguration(1, "default", 0, 50);
        config.setInterfaces(new Parcelable[] {printer});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", vid, pid, 0, 0, 0, "Printer Co", name, "1.0",
                new UsbConfiguration[] {config}, "1", false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Default());
        reset();
        shadowOf(ctx.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, false);
        return device;
    }

    /** The system's USB permission dialog (UsbManager.requestPermission): open until the user answers. */
    @Implements(UsbManager.class)
    public static class Dialog extends org.robolectric.shadows.ShadowUsbManager {
        @Implementation
        protected void requestPermission(UsbDevice device, android.app.PendingIntent answer) { asked = new Object[] {device, answer}; }
    }

    public static boolean asking() { return asked != null; }

    /** usb allow|deny: the user answers the open dialog; the app gets the answer broadcast. */
    static boolean answer(Context ctx, boolean allow) throws Exception {
        Object[] a = asked;
        if (a == null) return false;
        asked = null;
        if (allow) shadowOf(ctx.getSystemService(UsbManager.class)).addOrUpdateUsbDevice((UsbDevice) a[0], true);
        ((android.app.PendingIntent) a[1]).send(ctx, 0, new android.content.Intent().putExtra(UsbManager.EXTRA_DEVICE, (UsbDevice) a[0])
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, allow));
        return true;
    }

    public static byte[] bytes() {
        synchronized (received) { return received.toByteArray(); }
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        synchronized (received) { received.write(buffer, offset, length); }
        return length;
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    @Resetter
    public static void reset() {
        synchronized (received) { received.reset(); }
        asked = null;
    }
}
