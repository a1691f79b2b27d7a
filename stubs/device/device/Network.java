package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Stands in for the phone's network connection: `network off|on` takes the default network away or
 * brings it back (Robolectric's ConnectivityManager shadow: the active network, and onLost /
 * onAvailable to the registered callbacks), and while it is off every HTTPS connection of the app
 * (and of the WebView's loads) fails as a phone without a network fails it; the connections open
 * when it goes away are cut.
 */
final class Network extends SSLSocketFactory {
    private volatile boolean off;
    private final SSLSocketFactory real;
    private final Set<Socket> open = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private Network(SSLSocketFactory real) { this.real = real; }

    /** network off|on */
    static void set(Context ctx, boolean on) throws IOException {
        SSLSocketFactory now = HttpsURLConnection.getDefaultSSLSocketFactory();
        Network net = now instanceof Network n ? n : new Network(now);
        HttpsURLConnection.setDefaultSSLSocketFactory(net);
        net.off = !on;
        if (!on) {
            List<Socket> cut;
            synchronized (net.open) { cut = new ArrayList<>(net.open); net.open.clear(); }
            for (Socket s : cut) s.close();
        }
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(on);
    }

    private Socket check(Socket s) throws IOException {
        if (off) {
            s.close();
            throw new UnknownHostException("Unable to resolve host: no network");
        }
        open.add(s);
        return s;
    }

    private void check() throws IOException {
        if (off) throw new UnknownHostException("Unable to resolve host: no network");
    }

    @Override public Socket createSocket() throws IOException { check(); return check(real.createSocket()); }
    @Override public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException { check(); return check(real.createSocket(s, host, port, autoClose)); }
    @Override public Socket createSocket(String host, int port) throws IOException { check(); return check(real.createSocket(host, port)); }
    @Override public Socket createSocket(String host, int port, InetAddress local, int localPort) throws IOException { check(); return check(real.createSocket(host, port, local, localPort)); }
    @Override public Socket createSocket(InetAddress host, int port) throws IOException { check(); return check(real.createSocket(host, port)); }
    @Override public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) throws IOException { check(); return check(real.createSocket(host, port, local, localPort)); }
    @Override public String[] getDefaultCipherSuites() { return real.getDefaultCipherSuites(); }
    @Override public String[] getSupportedCipherSuites() { return real.getSupportedCipherSuites(); }
}
