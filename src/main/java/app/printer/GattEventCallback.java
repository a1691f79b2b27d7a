/*
 * Turns GATT callbacks into string tokens on the queue that BlePrinter.awaitMessage reads, and
 * writes a successful MTU into the shared IntHolder. The tokens are "on", "off", "mtu", "svc", "w"
 * and "bad", and offer silently drops a token when the queue is full.
 */
package app.printer;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import java.util.concurrent.ArrayBlockingQueue;

import runtime.IntHolder;

public final class GattEventCallback extends BluetoothGattCallback {
    public final ArrayBlockingQueue events;
    public final IntHolder state;

    public GattEventCallback(ArrayBlockingQueue events, IntHolder state) {
        this.events = events;
        this.state = state;
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        String msg;
        if (status == BluetoothGatt.GATT_SUCCESS) {
            msg = "w";
        } else {
            msg = "bad";
        }
        this.events.offer(msg);
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        String msg;
        // A failed connect and any later disconnect both report "off", which ends any wait.
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            msg = "on";
        } else {
            msg = "off";
        }
        this.events.offer(msg);
    }

    @Override
    public final void onMtuChanged(BluetoothGatt g, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Only a successful change updates the MTU, but "mtu" is posted either way so the
            // waiter stops waiting.
            this.state.value = mtu;
        }
        this.events.offer("mtu");
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt g, int status) {
        // Posted whatever the status is, so a failed discovery also looks finished, and the caller
        // then searches whatever services gatt holds.
        this.events.offer("svc");
    }
}
