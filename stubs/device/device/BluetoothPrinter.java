package device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Set;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

/** Stands in for a paired Bluetooth (RFCOMM/SPP) receipt printer: bonded to the phone's adapter, it keeps every byte written to its socket. */
public final class BluetoothPrinter {
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();

    /** Turns Bluetooth on and pairs a printer NAME at ADDRESS with the phone. */
    public static BluetoothPrinter pair(Context ctx, String name, String address) {
        var adapter = ctx.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice d = ShadowBluetoothDevice.newInstance(address);
        shadowOf(d).setName(name);
        shadowOf(d).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Set.of(d));
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class); // the one socket Robolectric's devices hand out
        ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", socket);
        BluetoothPrinter printer = new BluetoothPrinter();
        InputStream in = shadowOf(socket).getOutputStreamSink();
        Thread t = new Thread(() -> {
            try {
                for (int b; (b = in.read()) >= 0; ) synchronized (printer.received) { printer.received.write(b); }
            } catch (Exception end) { }
        });
        t.setDaemon(true);
        t.start();
        return printer;
    }

    public byte[] bytes() {
        synchronized (received) { return received.toByteArray(); }
    }
}
