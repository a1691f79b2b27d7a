/*
 * Sends an already encoded byte payload to a printer over Bluetooth Low Energy through the GATT
 * API. sendToPrinter checks permission, adapter and address, connects, and then follows a fixed
 * sequence: wait for "on", request a larger MTU and wait for "mtu", discover services and wait for
 * "svc", pick a writable characteristic with findWriteCharacteristic, then write the data in
 * chunks and wait for a "w" after each one. The string tokens come from a GattEventCallback
 * through a queue that awaitMessage reads, and the negotiated MTU comes back through a shared
 * IntHolder. Checked failures come back as a failed PrintResult with a Bengali and an English
 * message, while InterruptedException from the waits propagates.
 */
package app.printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

import app.brabeza.ConnectionRequest;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import runtime.IntHolder;

public final class BlePrinter extends app.dashboard.BitmapPrinterEncoder {
    public static final BlePrinter INSTANCE = new BlePrinter();
    /**
     * Service UUIDs tried first when choosing a write characteristic; their list order is the
     * priority order.
     */
    public static final java.util.ArrayList serviceUuids;
    /**
     * Services that findWriteCharacteristic drops before it looks at any characteristic.
     */
    public static final java.util.Set excludedServiceUuids;

    static {
        // The strings are parsed once at class load, and UUID.fromString throws on a malformed
        // entry, so a bad string here would fail class initialisation.
        java.lang.Iterable uuidStrings = CollectionsKt.listOf(new String[]{
                "000018f0-0000-1000-8000-00805f9b34fb",
                "e7810a71-73ae-499d-8c15-faa9aef0c3f2",
                "49535343-fe7d-4ae5-8fa9-9fafd205e455",
                "0000ff00-0000-1000-8000-00805f9b34fb",
                "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000fee7-0000-1000-8000-00805f9b34fb"
        });
        java.util.ArrayList uuids = new java.util.ArrayList(
                CollectionsKt.collectionSizeOrDefault(uuidStrings, 10));
        java.util.Iterator iterator = uuidStrings.iterator();
        while (iterator.hasNext()) {
            java.lang.String string = (java.lang.String) iterator.next();
            uuids.add(java.util.UUID.fromString(string));
        }
        serviceUuids = uuids;
        java.lang.Iterable excludedStrings = (java.lang.Iterable) SetsKt.setOf(new String[]{
                "00001800-0000-1000-8000-00805f9b34fb",
                "00001801-0000-1000-8000-00805f9b34fb"
        });
        java.util.ArrayList excluded = new java.util.ArrayList(
                CollectionsKt.collectionSizeOrDefault(excludedStrings, 10));
        java.util.Iterator excludedIter = excludedStrings.iterator();
        while (excludedIter.hasNext()) {
            java.lang.String string = (java.lang.String) excludedIter.next();
            excluded.add(java.util.UUID.fromString(string));
        }
        excludedServiceUuids = CollectionsKt.toSet(excluded);
    }

    // Waits for the expected event; gives up on timeout, disconnect or a failed write.
    public static final boolean awaitMessage(java.util.concurrent.ArrayBlockingQueue events, java.lang.String expected, long timeoutMs)
            throws InterruptedException {
        // The deadline is fixed once, so unrelated messages do not extend the total wait: each
        // poll only gets whatever time is left of timeoutMs.
        long deadline = java.lang.System.currentTimeMillis() + timeoutMs;
        String message;
        do {
            long remaining = deadline - java.lang.System.currentTimeMillis();
            if (remaining <= 0) {
                return false;
            }
            message = (java.lang.String) events.poll(remaining, java.util.concurrent.TimeUnit.MILLISECONDS);
            // poll returns null when the remaining time runs out, and that null ends the loop with
            // false. Any other message, such as a late "mtu" while waiting for "w", is consumed
            // and dropped, so no later wait can see it.
            if (Objects.equals(message, expected)) {
                return true;
            }
        } while (!Objects.equals(message, "off") && !Objects.equals(message, "bad") && message != null);
        return false;
    }

    /**
     * Chooses the characteristic to print to. It drops excluded services, puts services whose UUID
     * is in serviceUuids first in that list's order, and adds all other services after them in
     * discovery order. It returns the first characteristic with either write property from the
     * first service that has one, or null if no service has one. Example: discovered [1800, ffe0,
     * X, 18f0] becomes candidates [ffe0, X, 18f0] and then the order [18f0, ffe0, X].
     */
    public static BluetoothGattCharacteristic findWriteCharacteristic(BluetoothGatt gatt) {
        BluetoothGattService service;
        Object element;
        // Matches a characteristic that allows either write with response or write without
        // response.
        final int WRITE_MASK = BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                | BluetoothGattCharacteristic.PROPERTY_WRITE;

        java.util.Collection services = gatt.getServices();
        java.util.Collection candidates = new java.util.ArrayList();
        java.util.Iterator iterator = services.iterator();

        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            BluetoothGattService it = (BluetoothGattService) candidate;
            if (!excludedServiceUuids.contains(it.getUuid())) {
                candidates.add(candidate);
            }
        }

        // Known printer services come first, in the order of serviceUuids
        java.util.ArrayList preferredFirst = new java.util.ArrayList();

        java.util.Iterator uuidIter = serviceUuids.iterator();
        while (true) {
            if (!uuidIter.hasNext()) {
                break;
            }
            Object uuidObj = uuidIter.next();
            java.util.UUID uuid = (java.util.UUID) uuidObj;

            // Only the first candidate with each preferred UUID is taken. A second service with
            // the same UUID is not in preferredFirst, and because others excludes preferred UUIDs,
            // it is not in others either.
            java.util.Iterator svcIter = candidates.iterator();
            while (true) {
                if (!svcIter.hasNext()) {
                    service = null;
                    break;
                }
                Object svcElement = svcIter.next();
                BluetoothGattService svc = (BluetoothGattService) svcElement;
                boolean isMatch = Objects.equals(svc.getUuid(), uuid);
                if (!isMatch) {
                    continue;
                }

                service = (BluetoothGattService) svcElement;
                break;
            }

            boolean hasMatch = service != null;
            if (hasMatch) {
                preferredFirst.add(service);
            }
        }

        // others keeps discovery order for every candidate whose UUID is not in serviceUuids.
        java.util.Collection others = new java.util.ArrayList();
        java.util.Iterator otherIter = candidates.iterator();

        while (otherIter.hasNext()) {
            service = (BluetoothGattService) otherIter.next();
            if (!serviceUuids.contains(service.getUuid())) {
                others.add(service);
            }
        }

        java.util.Collection ordered = (java.util.Collection) CollectionsKt.plus(preferredFirst, (java.lang.Iterable) others);
        java.util.Iterator priorityIter = ordered.iterator();

        do {
            if (!priorityIter.hasNext()) {
                return null;
            }

            Object serviceCandidate = priorityIter.next();
            BluetoothGattService priorityService = (BluetoothGattService) serviceCandidate;

            java.util.Collection charList = priorityService.getCharacteristics();
            java.util.Iterator charIter = charList.iterator();

            // Within a service, characteristics are checked in the order getCharacteristics
            // returns them, and the first writable one wins.
            do {
                if (!charIter.hasNext()) {
                    element = null;
                    break;
                }

                element = charIter.next();
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) element;
                int caProps = characteristic.getProperties() & WRITE_MASK;
                if (caProps != 0) {
                    break;
                }
            } while (true);

            BluetoothGattCharacteristic found = (BluetoothGattCharacteristic) element;
            if (found != null) {
                return found;
            }
        } while (true);
    }

    /**
     * Runs the whole BLE job on the calling thread. It blocks in awaitMessage for up to 10 s while
     * connecting, 3 s for the MTU, 10 s for discovery and 5 s per chunk.
     */
    @Override
    public final PrintResult sendToPrinter(android.content.Context ctx, ConnectionRequest request, byte[] data)
            throws InterruptedException {
        // Permission and adapter lookup are shared with the RFCOMM printer, so both transports
        // fail with the same messages for these cases.
        RfcommPrinter rfcomm = RfcommPrinter.INSTANCE;

        boolean hasPermission = rfcomm.hasConnectPermission(ctx);
        if (!hasPermission) {
            return new PrintResult(
                    false,
                    "Bluetooth-এর অনুমতি দিন",
                    "Allow Bluetooth permission"
            );
        }

        android.bluetooth.BluetoothAdapter adapter = rfcomm.getBluetoothAdapter(ctx);
        if (adapter == null) {
            return new PrintResult(
                    false,
                    "এই ফোনে Bluetooth নেই",
                    "This phone has no Bluetooth"
            );
        }

        boolean bluetoothEnabled = adapter.isEnabled();
        if (!bluetoothEnabled) {
            return new PrintResult(
                    false,
                    "ফোনের Bluetooth চালু করুন",
                    "Turn on Bluetooth on the phone"
            );
        }

        BluetoothDevice remoteDevice;
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address and expects
            // upper-case hex, hence toUpperCase. Unlike the RFCOMM path, there is no regex check
            // first.
            remoteDevice = adapter.getRemoteDevice(request.address.toUpperCase(java.util.Locale.ROOT));
        } catch (java.lang.IllegalArgumentException e) {
            return new PrintResult(
                    false,
                    "প্রিন্টারের ঠিকানা ঠিক নয়",
                    "The printer address is not valid"
            );
        }

        // This queue is shared with the callback and buffers up to 64 unconsumed tokens. The
        // callback uses offer, which drops a token when the queue is full.
        java.util.concurrent.ArrayBlockingQueue events = new java.util.concurrent.ArrayBlockingQueue(64);
        IntHolder state = new IntHolder();
        // Holds the ATT MTU. 23 is the BLE default and stays unless onMtuChanged reports a
        // successful change.
        state.value = 23;

        GattEventCallback callback = new GattEventCallback(events, state);

        android.content.Context appContext = ctx.getApplicationContext();
        // With autoConnect false, the stack makes one direct LE connection attempt and reports the
        // outcome as "on" or "off".
        BluetoothGatt gatt = remoteDevice.connectGatt(appContext, false, callback,
                BluetoothDevice.TRANSPORT_LE);

        if (gatt == null) {
            return new PrintResult(
                    false,
                    "প্রিন্টার চালু আছে কিনা আর কাছে আছে কিনা দেখুন",
                    "Check that the printer is on and nearby"
            );
        }

        // From here on, the finally block disconnects and closes gatt on every return and also
        // when InterruptedException escapes.
        try {
            long timeoutMs = 10000;
            boolean onReceived = awaitMessage(events, "on", timeoutMs);
            if (!onReceived) {
                return new PrintResult(
                        false,
                        "প্রিন্টার চালু আছে কিনা আর কাছে আছে কিনা দেখুন",
                        "Check that the printer is on and nearby"
                );
            }

            // 247 is requested so that a chunk can carry 244 bytes. The wait result is not
            // checked, so a failed change or a 3 s timeout just leaves the MTU at its current
            // value.
            boolean mtuRequested = gatt.requestMtu(247);
            if (mtuRequested) {
                awaitMessage(events, "mtu", 3000);
            }

            // discoverServices only starts discovery; the services are read from gatt after "svc"
            // arrives.
            boolean startedDiscovery = gatt.discoverServices();
            if (!startedDiscovery) {
                return new PrintResult(
                        false,
                        "প্রিন্টার চালু আছে কিনা আর কাছে আছে কিনা দেখুন",
                        "Check that the printer is on and nearby"
                );
            }

            boolean servicesReceived = awaitMessage(events, "svc", 10000);
            if (!servicesReceived) {
                return new PrintResult(
                        false,
                        "প্রিন্টার চালু আছে কিনা আর কাছে আছে কিনা দেখুন",
                        "Check that the printer is on and nearby"
                );
            }

            BluetoothGattCharacteristic characteristic = findWriteCharacteristic(gatt);
            if (characteristic == null) {
                return new PrintResult(
                        false,
                        "এটা প্রিন্টার নয়",
                        "This is not a printer"
                );
            }

            // Write without response is chosen whenever the characteristic allows it, even if it
            // also allows normal writes.
            int props = characteristic.getProperties();
            boolean noResponse = (props & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0;
            int writeType = noResponse
                    ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;

            // Payload per write is the negotiated MTU minus the 3-byte ATT header
            int chunk = RangesKt.coerceIn(state.value - 3, 20, 244);

            // Chunk examples: an MTU of 23 gives 20 bytes, an MTU of 247 gives 244, and a larger
            // MTU such as 517 is still capped at 244. With a chunk of 20, a 45-byte payload goes
            // out as pieces of 20, 20 and 5 bytes.
            int offset = 0;
            while (offset < data.length) {
                // end is clamped to the data length, so the last piece may be shorter than chunk.
                int end = Math.min(offset + chunk, data.length);
                ArraysKt.copyOfRangeToIndexCheck(end, data.length);

                byte[] piece = Arrays.copyOfRange(data, offset, end);

                boolean written = false;
                // Each piece gets up to 20 attempts, with a 25 ms pause after each one the stack
                // does not accept. If all attempts fail, the job stops with the half-way message.
                for (int attempt = 1; attempt < 21; attempt++) {
                    boolean ok;
                    // API 33 added the writeCharacteristic overload that takes the value and write
                    // type and returns a status code. Older releases set both on the
                    // characteristic object before writing it.
                    if (Build.VERSION.SDK_INT >= 33) {
                        int rc = gatt.writeCharacteristic(characteristic, piece, writeType);
                        ok = (rc == BluetoothStatusCodes.SUCCESS);
                    } else {
                        characteristic.setWriteType(writeType);
                        characteristic.setValue(piece);
                        ok = gatt.writeCharacteristic(characteristic);
                    }
                    if (ok) {
                        written = true;
                        break;
                    }
                    Thread.sleep(25);
                }

                if (!written) {
                    return new PrintResult(
                            false,
                            "প্রিন্ট মাঝপথে থেমে গেছে — আবার চাপুন",
                            "Printing stopped half-way — try again"
                    );
                }

                // onCharacteristicWrite must confirm each piece before the next one is sent. A
                // "bad" status or a disconnect ends the wait early, and the job fails.
                boolean confirmed = awaitMessage(events, "w", 5000);
                if (!confirmed) {
                    return new PrintResult(
                            false,
                            "প্রিন্ট মাঝপথে থেমে গেছে — আবার চাপুন",
                            "Printing stopped half-way — try again"
                    );
                }

                // offset advances by the length of the piece actually copied, which is end minus
                // offset.
                offset += piece.length;

                // An extra 8 ms pause follows each write without response.
                if (noResponse) {
                    Thread.sleep(8);
                }
            }

            // After the last confirmed piece, the link stays open for 800 ms before the finally
            // block disconnects. An empty payload skips the loop and still returns success after
            // this pause.
            Thread.sleep(800);
            return PrintResult.SUCCESS;
        } finally {
            try {
                // disconnect can throw, so it is guarded; this lets close still run and release
                // the GATT client.
                gatt.disconnect();
            } catch (java.lang.Exception e) {
                // ignore
            }
            gatt.close();
        }
    }
}
