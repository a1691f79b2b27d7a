/*
 * Sends a print job, already held as bytes, to a network printer over TCP and reports the outcome
 * as a PrintResult. sendToPrinter resolves the request's address to a host and port, connects
 * within a bounded time, and writes the whole job at once. It then pauses before the socket
 * closes. A bad address, a connect timeout or any other I/O failure each map to a failed result
 * carrying both messages.
 */
package app.printer;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import app.dashboard.BitmapPrinterEncoder;

import app.brabeza.AddressResolver;
import app.brabeza.ConnectionRequest;
import kotlin.Pair;

/**
 * Prints to a network printer over a raw TCP socket.
 */
public final class NetworkPrinter extends BitmapPrinterEncoder {

    @NonNull
    public static final NetworkPrinter instance = new NetworkPrinter();

    /** How long to look for the printer before giving up on this address. */
    private static final int CONNECT_TIMEOUT_MS = 5000;

    /** Read timeout set on the socket once it is connected. */
    private static final int SOCKET_TIMEOUT_MS = 10000;

    @NonNull
    @Override
    public final PrintResult sendToPrinter(
            @NonNull Context ctx, @NonNull ConnectionRequest request, @NonNull byte[] job
    ) {
        final Pair endpoint = AddressResolver.resolve(request.address);
        if (endpoint == null) return new PrintResult(false,
                "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u09a0\u09bf\u0995\u09be\u09a8\u09be \u09a0\u09bf\u0995 \u09a8\u09af\u09bc",
                "The printer address is not valid"
        );
        // The resolved pair holds the host as a String and the port as a Number, which is narrowed
        // to an int.
        final String ip = (String) endpoint.getFirst();
        final int port = ((Number) endpoint.getSecond()).intValue();

        // try-with-resources closes the socket on every path, including the returns from the catch
        // blocks below.
        try (Socket socket = new Socket()) {
            socket.setTcpNoDelay(true);
            socket.connect(new InetSocketAddress(ip, port), NetworkPrinter.CONNECT_TIMEOUT_MS);
            socket.setSoTimeout(NetworkPrinter.SOCKET_TIMEOUT_MS);

            final OutputStream out = socket.getOutputStream();
            out.write(job);
            out.flush();
            // Wait before closing the socket, longer for larger jobs.
            long waitMs = 400 + Math.min(1500, job.length / 100);
            // The pause grows by 1 ms per 100 bytes, capped at 1500 ms. A 50,000-byte job waits
            // 400 + 500 = 900 ms, and any job of 150,000 bytes or more waits 1900 ms.
            try {
                Thread.sleep(waitMs);
            } catch (InterruptedException e) {
                // An interrupt only cuts the pause short. The flag is restored for the caller, and
                // the job, already written, still counts as a success.
                Thread.currentThread().interrupt();
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is caught before IOException because it is a subclass of it.
            // A connect that exceeds CONNECT_TIMEOUT_MS ends up here.
            return new PrintResult(false,
                    "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u0989\u09a4\u09cd\u09a4\u09b0 \u09a6\u09bf\u099a\u09cd\u099b\u09c7 \u09a8\u09be \u2014 \u099a\u09be\u09b2\u09c1 \u0986\u099b\u09c7 \u0995\u09bf\u09a8\u09be \u0986\u09b0 \u098f\u0995\u0987 Wi-Fi \u0995\u09bf\u09a8\u09be \u09a6\u09c7\u0996\u09c1\u09a8",
                    "The printer does not answer \u2014 is it on, and on the same Wi-Fi?"
            );
        } catch (IOException e) {
            return new PrintResult(false,
                    "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u0993\u09af\u09bc\u09be \u0997\u09c7\u09b2 \u09a8\u09be \u2014 IP \u09a0\u09bf\u0995 \u0986\u099b\u09c7 \u0995\u09bf\u09a8\u09be \u09a6\u09c7\u0996\u09c1\u09a8",
                    "Could not reach the printer \u2014 check the IP address"
            );
        }

        return PrintResult.SUCCESS;
    }
}
