/*
 * Decides whether the printer described by request can be reached and returns the answer as a
 * boxed Boolean from j. The request type's ordinal picks the test: ordinals 0 to 3 ask local
 * printer helpers (SunmiPrinter, bonded Bluetooth devices, Bluetooth adapter state, listed USB
 * printers), ordinal 4 opens a TCP connection to a resolved host and port, and ordinal 5 is
 * reported reachable without any test. g copies context and request into a fresh instance for the
 * new continuation, and e runs j on that copy.
 */
package app.printer2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.brabeza.AddressResolver;
import app.brabeza.ConnectionRequest;
import app.printer.RfcommPrinter;
import app.printer.SunmiPrinter;
import app.printer.UsbPrinter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ConnectionCheck extends D3.j_2 implements L3.e_2 {
    public final ConnectionRequest request;
    public final Context context;

    public ConnectionCheck(B3.d_2 continuation, Context context, ConnectionRequest request) {
        super(2, continuation);
        this.request = request;
        this.context = context;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ConnectionCheck) g((B3.d_2) continuation, (V3.w_2) scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object value) {
        return new ConnectionCheck(continuation, this.context, this.request);
    }

    @Override
    public final Object j(Object result) {
        ConnectionRequest connectionRequest = this.request;
        ResultKt.throwOnFailure(result);
        boolean reachable = false;
        try {
            // The checks below are chosen by ordinal rather than by name, so reordering the type's
            // constants changes which check each request gets. An ordinal above 5 throws
            // NoWhenBranchMatchedException, which the outer catch turns into false.
            int ordinal = connectionRequest.type.ordinal();
            Context context = this.context;
            if (ordinal != 0) {
                String address = connectionRequest.address;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Ordinal 5 needs no probe and is always counted reachable.
                                reachable = true;
                            } else {
                                try {
                                    Regex addressPattern = AddressResolver.ADDRESS_PATTERN;
                                    // When AddressResolver.resolve returns null, no socket is
                                    // opened and false is returned at once.
                                    Pair hostAndPort = AddressResolver.resolve(address);
                                    if (hostAndPort == null) {
                                        return Boolean.FALSE;
                                    }
                                    String host = (String) hostAndPort.getFirst();
                                    int port = ((Number) hostAndPort.getSecond()).intValue();
                                    Socket socket = new Socket();
                                    try {
                                        // The connect waits at most 1500 ms. A timeout or refusal
                                        // goes to the catch below, which closes the socket and
                                        // rethrows; the surrounding catch then swallows the
                                        // exception, so reachable stays false.
                                        socket.connect(new InetSocketAddress(host, port), 1500);
                                    } catch (Throwable error) {
                                        try {
                                            throw error;
                                        } catch (Throwable rethrown) {
                                            // The socket and the first error go to CloseableKt.closeFinally before
                                            // that error is rethrown.
                                            CloseableKt.closeFinally(socket, error);
                                            throw rethrown;
                                        }
                                    }
                                    // The socket only proves that the connect succeeds, so it is
                                    // closed straight away and nothing is sent.
                                    socket.close();
                                    reachable = true;
                                } catch (Exception ignored) {
                                }
                            }
                        } else {
                            UsbPrinter usbPrinter = UsbPrinter.instance;
                            // For ordinal 3, the address is compared against the second element of
                            // each pair in the USB printer list.
                            ArrayList printers = UsbPrinter.listPrinters(context);
                            if (!(printers.isEmpty())) {
                                Iterator iterator = printers.iterator();
                                while (true) {
                                    if (iterator.hasNext()) {
                                        // Reachable only if the g value of some listed USB entry
                                        // passes StringsKt.equals with the address. An empty list stays
                                        // false.
                                        if (StringsKt.equals((String) ((Pair) iterator.next()).getSecond(), address, true)) {
                                            reachable = true;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        RfcommPrinter rfcommPrinter = RfcommPrinter.INSTANCE;
                        BluetoothAdapter bluetoothAdapter = RfcommPrinter.getBluetoothAdapter(context);
                        // Ordinal 2 ignores the address. It is reachable only when the adapter
                        // exists, is enabled and the connect-permission check passes, all three
                        // together.
                        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && RfcommPrinter.hasConnectPermission(context)) {
                            reachable = true;
                        }
                    }
                } else {
                    RfcommPrinter rfcommPrinter = RfcommPrinter.INSTANCE;
                    // Ordinal 1 compares the address, ignoring case, against the second element of
                    // each bonded-device pair; for example "aa:bb" matches "AA:BB". An empty
                    // bonded list leaves reachable false.
                    List bondedDevices = RfcommPrinter.listBondedDevices(context);
                    if (!(bondedDevices.isEmpty())) {
                        Iterator iterator = bondedDevices.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                if (StringsKt.equals((String) ((Pair) iterator.next()).getSecond(), address, true)) {
                                    reachable = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                Intrinsics.checkNotNullParameter(context, "ctx");
                // Build.MANUFACTURER is compared to the fixed string ignoring case; on any other
                // device, ordinal 0 stays false without touching the printer service.
                if (StringsKt.equals(Build.MANUFACTURER, "SUNMI", true)) {
                    try {
                        // Reachable means that connect returned non-null. disconnect follows every
                        // completed connect call before reachable is set, and any Throwable from
                        // either call leaves reachable false.
                        boolean connected = SunmiPrinter.connect(context) != null;
                        SunmiPrinter.disconnect(context);
                        reachable = connected;
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
            // Any Exception from the helpers above, including the unmatched-ordinal one, reports
            // the printer as unreachable instead of failing the caller.
            return Boolean.FALSE;
        }
        return Boolean.valueOf(reachable);
    }
}
