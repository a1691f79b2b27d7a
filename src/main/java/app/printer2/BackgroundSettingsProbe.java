/*
 * Depending on mode, either opens a phone maker's autostart or battery settings screen, or runs a
 * short Bluetooth LE scan and returns the devices found. In the settings branch, a() tries a fixed
 * list of vendor screens in order and falls back to general settings when none opens. In the scan
 * branch, a() checks permissions and the adapter, scans for six seconds while ScanResultCollector
 * fills a shared map, then stops the scan. It returns the results sorted by ResultComparator(0).
 * The scan branch blocks the calling thread for at least those six seconds.
 */
package app.printer2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import L3.a_2;
import Z0.c_2;
import app.dashboard.AutostartIntents;
import app.printer.ResultComparator;
import app.printer.RfcommPrinter;
import app.printer.ScanResultCollector;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class BackgroundSettingsProbe implements a_2 {
    /**
     * A value of 0 selects the settings-screen branch and every other value selects the scan
     * branch.
     */
    public final int mode;
    public final Context context;

    public BackgroundSettingsProbe(Context ctx, int mode) {
        this.mode = mode;
        this.context = ctx;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                Context ctx = context;
                // The switch matches only these exact lowercase strings, so any other maker leaves
                // candidates empty and goes straight to the fallback.
                String manufacturer = AutostartIntents.manufacturer();
                List candidates = CollectionsKt.emptyList();
                switch (manufacturer) {
                    case "xiaomi":
                        candidates = CollectionsKt.listOf(AutostartIntents.componentIntent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        break;
                    case "vivo":
                        candidates = CollectionsKt.listOf(new Intent[]{AutostartIntents.componentIntent("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"), AutostartIntents.componentIntent("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")});
                        break;
                    case "oppo":
                        // Order matters because the first intent that starts wins: on "oppo", the
                        // second coloros screen is tried only if the first fails to start.
                        candidates = CollectionsKt.listOf(new Intent[]{AutostartIntents.componentIntent("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"), AutostartIntents.componentIntent("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"), AutostartIntents.componentIntent("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")});
                        break;
                    case "huawei":
                        candidates = CollectionsKt.listOf(new Intent[]{AutostartIntents.componentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"), AutostartIntents.componentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")});
                        break;
                    case "samsung":
                        candidates = CollectionsKt.listOf(new Intent[]{AutostartIntents.componentIntent("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"), AutostartIntents.componentIntent("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.battery.BatteryActivity")});
                        break;
                    default:
                        break;
                }
                // Open the first vendor autostart screen that starts, otherwise the fallback settings
                Iterator iterator = candidates.iterator();
                while (iterator.hasNext()) {
                    // A true result returns at once, so later candidates are never tried.
                    if (AutostartIntents.tryStart(ctx, (Intent) iterator.next())) {
                        return Unit.INSTANCE;
                    }
                }
                // Reached when the list was empty or every tryStart returned false.
                AutostartIntents.openFallbackSettings(ctx);
                return Unit.INSTANCE;
            }
            default: {
                Context ctx2 = context;
                List pairs = CollectionsKt.emptyList();
                String[] permissions;
                // From API 31 the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions govern
                // scanning; on older releases BLE scan results need fine location.
                if (Build.VERSION.SDK_INT >= 31) {
                    permissions = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
                } else {
                    permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                }
                // Every listed permission must pass. The first one that fails returns CollectionsKt.emptyList()
                // without scanning.
                for (String permission : permissions) {
                    // Any result other than 0 counts as a failed check.
                    if (c_2.a(ctx2, permission) != 0) {
                        return pairs;
                    }
                }
                BluetoothAdapter adapter = RfcommPrinter.getBluetoothAdapter(ctx2);
                if (adapter == null) {
                    return pairs;
                }
                // A disabled adapter is treated the same as a missing one, so no scan is tried.
                BluetoothAdapter adapter2 = adapter.isEnabled() ? adapter : null;
                if (adapter2 == null) {
                    return pairs;
                }
                BluetoothLeScanner bluetoothScanner = adapter2.getBluetoothLeScanner();
                // The LE scanner can be null, for example while Bluetooth is turning off, and that
                // case also yields the empty list.
                if (bluetoothScanner == null) {
                    return pairs;
                }
                // The callback writes into this map while the scan runs, so a concurrent map is
                // used. Each key becomes the second element of an output pair, and each value is a
                // Pair whose first element is the device.
                ConcurrentHashMap results = new ConcurrentHashMap();
                ScanResultCollector callback = new ScanResultCollector(results);
                try {
                    bluetoothScanner.startScan(callback);
                    // Let the scan collect advertisements for six seconds
                    try {
                        Thread.sleep(6000L);
                    } catch (InterruptedException interrupted) {
                        // Restores the interrupt flag so callers can still see it; the scan is
                        // stopped below either way, it just ran for less than six seconds.
                        Thread.currentThread().interrupt();
                    }
                    bluetoothScanner.stopScan(callback);
                    Set entries = results.entrySet();
                    Iterable sorted = CollectionsKt.sortedWith((Iterable) entries, new ResultComparator(0));
                    // sortedWith returns a List, so its real size is used as the capacity and the
                    // fallback of 10 does not apply here.
                    ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                    for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
                        Object device = ((Pair) entry.getValue()).getFirst();
                        Object name = entry.getKey();
                        // Each entry is flipped into (device, key): an entry "X" mapped to (dev,
                        // r) becomes (dev, "X").
                        destination.add(new Pair(device, name));
                    }
                    pairs = destination;
                    return pairs;
                } catch (Exception e) {
                    return pairs;
                }
            }
        }
    }
}
