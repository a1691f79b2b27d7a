/*
 * Sends an encoded byte payload to a paired printer over a classic Bluetooth RFCOMM socket, and
 * provides helpers that other code uses. The adapter lookup and connect-permission check are
 * shared with BlePrinter; the other helpers list bonded devices and test device names against a
 * pattern. sendToPrinter checks permission, adapter state and address format, connects through
 * connectSocket, and writes the whole payload in one call. It then waits an estimated drain time
 * and closes the socket in every case. Failures come back as a PrintResult with a Bengali and an
 * English message.
 */
package app.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import compat.ReceiverFlags;
import app.brabeza.ConnectionRequest;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;

public final class RfcommPrinter extends app.dashboard.BitmapPrinterEncoder {
    public static final RfcommPrinter INSTANCE = new RfcommPrinter();
    /**
     * The service record UUID used for both the secure and the insecure socket.
     */
    public static final java.util.UUID SPP_UUID;
    public static final Regex ADDRESS_PATTERN;
    public static final Regex NAME_PATTERN;

    static {
        java.lang.String uuidStr = "00001101-0000-1000-8000-00805F9B34FB";
        java.util.UUID uuid = java.util.UUID.fromString(uuidStr);
        SPP_UUID = uuid;

        // Requires six colon-separated hex pairs, for example "aa:bb:cc:dd:ee:ff". Lower case
        // passes here and is upper-cased before getRemoteDevice.
        ADDRESS_PATTERN = new Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$");

        // The alternatives are matched case-insensitively, and isPrinterName uses find, so a match
        // anywhere in the name counts, for example "Inner Printer 58" or "Built-in".
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(
                "inner ?printer|ipos ?printer|built.?in|virtual.*print|print.*virtual",
                java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE);
        NAME_PATTERN = new Regex(pattern);
    }

    public static BluetoothAdapter getBluetoothAdapter(Context ctx) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 31, the adapter comes from the BluetoothManager system service, and
        // getDefaultAdapter is used only on older releases. Either path can yield null on a device
        // without Bluetooth.
        if (sdk >= 31) {
            BluetoothManager manager = (BluetoothManager) ctx.getSystemService(BluetoothManager.class);
            if (manager != null) {
                return manager.getAdapter();
            }
            return null;
        }

        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Returns (name, address) pairs of bonded devices sorted by lower-cased name through
     * ResultComparator mode 1, using the address as the name when getName is null. Missing
     * permission, no adapter or a SecurityException all give an empty list.
     */
    public static List listBondedDevices(Context ctx) {
        List emptyList = CollectionsKt.emptyList();

        boolean hasPerm = hasConnectPermission(ctx);
        if (!hasPerm) {
            return emptyList;
        }

        try {
            BluetoothAdapter adapter = getBluetoothAdapter(ctx);

            java.util.Set bonded = null;
            if (adapter != null) {
                bonded = adapter.getBondedDevices();
            }

            java.lang.Iterable iterable = (java.lang.Iterable) (bonded == null ? SetsKt.emptySet() : bonded);
            java.util.Collection entries = new java.util.ArrayList(
                    CollectionsKt.collectionSizeOrDefault(iterable, 10));
            java.util.Iterator itr = iterable.iterator();

            while (itr.hasNext()) {
                Object element = itr.next();
                BluetoothDevice device = (BluetoothDevice) element;

                String name = device.getName();
                String tag;
                if (name != null) {
                    tag = name;
                } else {
                    tag = device.getAddress();
                }

                String addr = device.getAddress();

                Pair entry = new Pair(tag, addr);
                entries.add(entry);
            }

            return CollectionsKt.sortedWith(
                    (java.lang.Iterable) entries,
                    new ResultComparator(1)
            );
        } catch (java.lang.SecurityException e) {
            return emptyList;
        }
    }

    /**
     * Tries a secure socket first and falls back to an insecure one. A socket whose connect fails
     * is closed; if the second connect fails, its IOException propagates.
     */
    public static BluetoothSocket connectSocket(BluetoothDevice device) throws IOException {
        java.util.UUID uuid = SPP_UUID;
        BluetoothSocket socket = null;
        try {
            socket = device.createRfcommSocketToServiceRecord(uuid);
            socket.connect();
            return socket;
        } catch (IOException e) {
            // A failed socket is closed, and errors on close are ignored.
            if (socket != null) try { socket.close(); } catch (IOException ignored) { }
            // The insecure variant connects without requiring an authenticated, encrypted link.
            BluetoothSocket insecure = device.createInsecureRfcommSocketToServiceRecord(uuid);
            try {
                insecure.connect();
            } catch (IOException insecureError) {
                try { insecure.close(); } catch (IOException ignored) { }
                throw insecureError;
            }
            return insecure;
        }
    }

    public static boolean hasConnectPermission(Context ctx) {
        int sdk = Build.VERSION.SDK_INT;
        // BLUETOOTH_CONNECT is a runtime permission only from API 31, so older releases always
        // report true here.
        if (sdk < 31) {
            return true;
        }

        int result = ReceiverFlags.permissionState(ctx, "android.permission.BLUETOOTH_CONNECT");
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPrinterName(String name) {
        return NAME_PATTERN.toPattern().matcher(name).find();
    }

    /**
     * The checks run in a fixed order, so the message names the first problem found: permission,
     * adapter, enabled state, address format, then device lookup.
     */
    @Override
    public final PrintResult sendToPrinter(Context ctx, ConnectionRequest request, byte[] data) {

        boolean hasPerm = hasConnectPermission(ctx);
        if (!hasPerm) {
            return new PrintResult(false, "Bluetooth-এর অনুমতি দিন", "Allow Bluetooth permission");
        }

        BluetoothAdapter adapter = getBluetoothAdapter(ctx);
        if (adapter == null) {
            return new PrintResult(false, "এই ফোনে Bluetooth নেই", "This phone has no Bluetooth");
        }

        boolean enabled = adapter.isEnabled();
        if (!enabled) {
            return new PrintResult(false, "ফোনের Bluetooth চালু করুন", "Turn on Bluetooth on the phone");
        }

        String address = request.address;
        boolean valid = ADDRESS_PATTERN.matches(address);
        if (!valid) {
            return new PrintResult(false, "প্রিন্টারের ঠিকানা ঠিক নয়", "The printer address is not valid");
        }

        BluetoothDevice device;
        try {
            device = adapter.getRemoteDevice(address.toUpperCase(java.util.Locale.ROOT));
        } catch (java.lang.IllegalArgumentException e) {
            return new PrintResult(false, "প্রিন্টারের ঠিকানা ঠিক নয়", "The printer address is not valid");
        }

        try {
            // Any ongoing discovery is cancelled before connecting, since discovery slows socket
            // connections. A SecurityException here is ignored.
            adapter.cancelDiscovery();
        } catch (java.lang.SecurityException e) {
            // ignore
        }

        BluetoothSocket socket = null;
        try {
            socket = connectSocket(device);
            OutputStream stream = socket.getOutputStream();
            // The whole payload goes out in a single write, and flush pushes any buffered bytes
            // before the wait starts.
            stream.write(data);
            stream.flush();

            // Give the printer time to drain its buffer before the socket is closed
            try {
                long waitMs = 4000;
                // The wait is data.length / 25 ms with integer division, capped at 4000, plus 600.
                // For example, 50,000 bytes wait 2,600 ms, 200,000 bytes wait 4,600 ms, and an
                // empty payload waits 600 ms.
                int estimate = data.length / 25;
                long capped = Math.min(estimate, waitMs);
                long sleepMs = capped + 600L;
                Thread.sleep(sleepMs);
            } catch (java.lang.InterruptedException e) {
                // The interrupt flag is restored, and the job still reports success because the
                // data was already written.
                java.lang.Thread.currentThread().interrupt();
            }

            return PrintResult.SUCCESS;

        } catch (java.io.IOException e) {
            // Failures in connect, getOutputStream, write and flush all land here, including the
            // IOException that connectSocket rethrows after both sockets fail.
            return new PrintResult(
                    false,
                    "প্রিন্টার চালু আছে কিনা আর ফোনের সাথে pair করা আছে কিনা দেখুন",
                    "Check that the printer is on and paired with this phone"
            );

        } catch (java.lang.SecurityException e) {
            return new PrintResult(false, "Bluetooth-এর অনুমতি দিন", "Allow Bluetooth permission");

        } finally {
            // socket is null when connectSocket threw, and in that case connectSocket has already
            // closed whatever it opened.
            if (socket != null) {
                try {
                    socket.close();
                } catch (java.io.IOException e) {
                    // ignore
                }
            }
        }
    }
}
