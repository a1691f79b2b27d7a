package device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** Stands in for a BLE (GATT) receipt printer near the phone: it shows up in a BLE scan under its name, answers connect, MTU and service discovery (printer service 18f0 with a write characteristic) and keeps every byte written to it. */
public final class BleTicketPrinter {
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    /** Turns Bluetooth on and puts printer NAME at ADDRESS in range of the phone's BLE scanner. */
    public static BleTicketPrinter nearby(Context ctx, String name, String address) {
        BluetoothAdapter adapter = ctx.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice d = adapter.getRemoteDevice(address); // Robolectric hands out this same device for the address
        shadowOf(d).setName(name);
        BleTicketPrinter printer = new BleTicketPrinter();
        shadowOf(d).setGattConnectionInterceptor(gatt -> printer.serve(gatt, address));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(d, null, -55, 0));
        return printer;
    }

    private void serve(BluetoothGatt gatt, String address) {
        ShadowBluetoothGatt g = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("000018f0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("00002af1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        g.addDiscoverableService(service);
        BluetoothGattCallback app = g.getGattCallback();
        g.setGattCallback(new BluetoothGattCallback() { // the app's callback, with each write kept on the way
            @Override public void onConnectionStateChange(BluetoothGatt b, int status, int state) { app.onConnectionStateChange(b, status, state); }
            @Override public void onMtuChanged(BluetoothGatt b, int mtu, int status) { app.onMtuChanged(b, mtu, status); }
            @Override public void onServicesDiscovered(BluetoothGatt b, int status) { app.onServicesDiscovered(b, status); }
            @Override public void onCharacteristicWrite(BluetoothGatt b, BluetoothGattCharacteristic c, int status) {
                synchronized (received) { received.writeBytes(c.getValue()); }
                app.onCharacteristicWrite(b, c, status);
            }
        });
        g.notifyConnection(address);
    }

    public byte[] bytes() {
        synchronized (received) { return received.toByteArray(); }
    }
}
