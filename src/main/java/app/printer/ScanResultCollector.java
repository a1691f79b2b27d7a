/*
 * Collects named BLE scan results into the shared map, keyed by device address, with each value
 * pairing the name with the latest RSSI. A later result for the same address replaces the earlier
 * one, and results without a usable name are ignored.
 */
package app.printer;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ScanResultCollector extends ScanCallback {
    public final ConcurrentHashMap devices;

    public ScanResultCollector(ConcurrentHashMap devices) {
        this.devices = devices;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult r) {
        String deviceName;
        ScanRecord record = r.getScanRecord();
        if (record != null) {
            deviceName = record.getDeviceName();
        } else {
            deviceName = null;
        }
        // The advertised name is preferred and the cached device name is the fallback. getName may
        // throw SecurityException without connect permission, which is treated as no name.
        if (deviceName == null) {
            try {
                deviceName = r.getDevice().getName();
            } catch (SecurityException securityException) {
                deviceName = null;
            }
        }
        // Blank names are dropped as well as null ones.
        if (deviceName != null && !StringsKt.isBlank(deviceName)) {
            String address = r.getDevice().getAddress();
            Integer rssi = r.getRssi();
            Pair res = new Pair(deviceName, rssi);
            this.devices.put(address, res);
        }
    }
}
