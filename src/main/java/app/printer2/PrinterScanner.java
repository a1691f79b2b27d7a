/*
 * Runs one of three jobs chosen by mode: 0 does nothing, 1 scans local networks and returns the
 * hosts found, and any other value returns a new mutable state holding an empty string. The scan
 * gathers site-local IPv4 addresses of active interfaces, expands the first two into the other
 * hosts of their /24, probes them in parallel on a 48-thread pool with a 12-second limit, and
 * pairs each sorted result with "9100". Any throwable, checked ones included, leaves invoke
 * unchanged through rethrow.
 */
package app.printer2;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.printer.ResultComparator;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import tasks.PrintRunnable;
import runtime.Composables;
import runtime.Marker;
import functions.Action;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrinterScanner implements Action {

    /**
     * Fixed per instance; only 0 and 1 have their own cases.
     */
    public final int mode;

    public PrinterScanner(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0:
                    return Unit.INSTANCE;
                case 1: {
                    // Site-local IPv4 addresses of the active interfaces.
                    List localAddresses;
                    // Any exception while listing interfaces or addresses leaves localAddresses
                    // empty, which later yields an empty result instead of an error.
                    try {
                        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                        Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces(...)");
                        Iterable interfaces = Collections.list(networkInterfaces);
                        Intrinsics.checkNotNullExpressionValue(interfaces, "list(...)");
                        ArrayList activeInterfaces = new ArrayList<>();
                        for (Object next : interfaces) {
                            NetworkInterface ni = (NetworkInterface) next;
                            // Down, loopback and point-to-point interfaces are dropped before
                            // their addresses are read.
                            if (ni.isUp() && !ni.isLoopback() && !ni.isPointToPoint()) {
                                activeInterfaces.add(next);
                            }
                        }
                        ArrayList allAddresses = new ArrayList<>();
                        for (NetworkInterface ni : (ArrayList<NetworkInterface>) activeInterfaces) {
                            Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
                            Intrinsics.checkNotNullExpressionValue(inetAddresses, "getInetAddresses(...)");
                            ArrayList interfaceAddresses = Collections.list(inetAddresses);
                            Intrinsics.checkNotNullExpressionValue(interfaceAddresses, "list(...)");
                            CollectionsKt.addAll(allAddresses, interfaceAddresses);
                        }
                        ArrayList siteLocal = new ArrayList<>();
                        for (Object next : allAddresses) {
                            InetAddress address = (InetAddress) next;
                            // Only IPv4 addresses in the private ranges pass; IPv6 and public
                            // addresses are ignored.
                            if (address instanceof Inet4Address && ((Inet4Address) address).isSiteLocalAddress()) {
                                siteLocal.add(next);
                            }
                        }
                        ArrayList hostAddresses = new ArrayList<>();
                        localAddresses = hostAddresses;
                        for (InetAddress address : (ArrayList<InetAddress>) siteLocal) {
                            String hostAddress = address.getHostAddress();
                            if (hostAddress != null) {
                                hostAddresses.add(hostAddress);
                            }
                        }
                    } catch (Exception e) {
                        localAddresses = CollectionsKt.emptyList();
                    }
                    // Every other host address of each local /24 network.
                    Iterable ownAddresses = CollectionsKt.take(localAddresses, 2);
                    ArrayList candidates = new ArrayList<>();
                    for (String ip : (Iterable<String>) ownAddresses) {
                        Intrinsics.checkNotNullParameter(ip, "ip");
                        List parts = StringsKt.split(ip, new char[]{'.'}, false, 0);
                        Iterable subnetHosts;
                        // A string that does not split into four parts adds no candidates.
                        if (parts.size() != 4) {
                            subnetHosts = CollectionsKt.emptyList();
                        } else {
                            // For an ip a.b.c.d the prefix is a.b.c, hosts a.b.c.1 to a.b.c.254
                            // are built and a.b.c.d itself is removed, leaving 253 when d lies in
                            // 1 to 254.
                            String prefix = CollectionsKt.joinToString(CollectionsKt.take(parts, 3), ".", "", "", -1, "...", null);
                            IntProgression hostNumbers = new IntRange(1, 254);
                            ArrayList hosts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hostNumbers, 10));
                            Iterator iterator = hostNumbers.iterator();
                            while (((IntIterator) iterator).hasNext()) {
                                hosts.add(prefix + "." + ((IntIterator) iterator).nextInt());
                            }
                            ArrayList otherHosts = new ArrayList<>();
                            for (Object host : hosts) {
                                if (!Intrinsics.areEqual((String) host, ip)) {
                                    otherHosts.add(host);
                                }
                            }
                            subnetHosts = otherHosts;
                        }
                        CollectionsKt.addAll(candidates, subnetHosts);
                    }
                    // Two local addresses on the same /24 would list the same hosts twice;
                    // distinct keeps one copy of each.
                    List ips = CollectionsKt.distinct(candidates);
                    Iterable results;
                    // With no candidates no thread pool is created.
                    if (ips.isEmpty()) {
                        results = CollectionsKt.emptyList();
                    } else {
                        // Check all candidates in parallel, giving up after 12 seconds.
                        List found = Collections.synchronizedList(new ArrayList<>());
                        // Each candidate gets one PrintRunnable sharing the synchronized found
                        // list; at most 48 run at once and the rest wait in the queue.
                        ExecutorService exec = Executors.newFixedThreadPool(48);
                        for (String ip : (List<String>) ips) {
                            exec.execute(new PrintRunnable(found, 11, ip));
                        }
                        // shutdown stops new submissions but lets queued tasks run; if they are
                        // not all done within 12 seconds, shutdownNow interrupts the workers and
                        // drops the tasks still queued, and the scan goes on with whatever was
                        // found. An InterruptedException from the wait is rethrown.
                        exec.shutdown();
                        if (!exec.awaitTermination(12L, TimeUnit.SECONDS)) {
                            exec.shutdownNow();
                        }
                        Intrinsics.checkNotNull(found);
                        List snapshot;
                        // Workers interrupted by shutdownNow may still be adding, so the copy is
                        // taken while holding the list's lock, as a synchronized list requires for
                        // iteration.
                        synchronized (found) {
                            snapshot = CollectionsKt.toList(found);
                        }
                        // The copy is sorted, so the returned order does not depend on which probe
                        // finished first.
                        results = CollectionsKt.sortedWith(snapshot, new ResultComparator(2));
                    }
                    ArrayList devices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                    for (String ip : (Iterable<String>) results) {
                        // Every result is paired with the same second value "9100".
                        devices.add(new Pair(ip, "9100"));
                    }
                    return devices;
                }
                default:
                    // Each call returns a fresh state object, not a shared one.
                    return Composables.mutableStateOf("", Marker.structuralEquality);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows checked exceptions (such as InterruptedException) unchanged. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
