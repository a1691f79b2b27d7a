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
import org.robolectric.util.ReflectionHelpers;

/** Stands in for a USB receipt printer on the phone's host port: a printer-class device with one bulk-OUT endpoint; as the shadow of UsbDeviceConnection it keeps every byte bulk-transferred to it. */
@Implements(UsbDeviceConnection.class)
public class UsbPrinterPort extends ShadowUsbDeviceConnection {
    private static final ByteArrayOutputStream received = new ByteArrayOutputStream();

    /** Plugs in printer NAME (vendor:product VID:PID); GRANTED: the user already allowed the app to use it. */
    public static UsbDevice attach(Context ctx, String name, int vid, int pid, boolean granted) {
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printer.setEndpoints(new Parcelable[] {out});
        UsbConfiguration config = new UsbConfiguration(1, "default", 0, 50);
        config.setInterfaces(new Parcelable[] {printer});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", vid, pid, 0, 0, 0, "Printer Co", name, "1.0",
                new UsbConfiguration[] {config}, "1", false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Default());
        shadowOf(ctx.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, granted);
        return device;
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
    }
}
