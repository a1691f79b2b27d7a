// Stands in for: the Storedesk backend as the app reaches it, i.e. every https://<host>/... URL
// under every host name the app's code writes (Hosts.NAMES), served by one HTTPS server on
// 127.0.0.1 (port 443 by default, because the app's URLs carry no port). Name resolution and
// trust are settings of the app's JVM, not code:
//   -Djdk.net.hosts.file=<dir>/hosts                    (every name -> 127.0.0.1)
//   -Djavax.net.ssl.trustStore=<dir>/truststore.jks     (password "changeit"; JKS)
// In-process (tests):
//   StubServer srv = StubServer.start();          // port 443, work folder ${java.io.tmpdir}/storedesk-stub
//   srv.trustInThisJvm();                          // HttpsURLConnection trusts the stand-in from now on
//   srv.backend().addOrder("Rahim", 500, null, null);   // back-office actions, see Backend
//   srv.stop();
// Command line: java -cp <classes> stubserver.StubServer [--port 443] [--dir DIR] [--apk FILE] [--quiet]
// Back office over HTTP (loopback callers only): /_admin/state, /_admin/order, /_admin/alert,
// /_admin/kitchen-job, /_admin/update, /_admin/release-claim, /_admin/pushes, /_admin/shop,
// /_admin/station, /_admin/reset (see adminHttp below).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import static stubserver.Json.obj;

public final class StubServer {
    public static final int DEFAULT_PORT = 443;
    private static final int MAX_BODY = 1 << 20;
    private static final int MAX_CRASH = 64_000;

    private final HttpsServer http;
    private final ExecutorService pool;
    private final Backend backend = new Backend();
    private final WebSide web = new WebSide(backend);
    private final Tls tls;
    private final Path dir, hostsFile;
    private final List<String> log = new ArrayList<>();
    private volatile boolean quiet = true;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    private StubServer(int port, Path dir) throws Exception {
        this.dir = dir;
        this.tls = Tls.load(dir, Hosts.NAMES);
        this.hostsFile = Hosts.write(dir.resolve("hosts"));
        http = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 64);
        http.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext));
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:443 with the work folder ${java.io.tmpdir}/storedesk-stub. */
    public static StubServer start() throws Exception {
        return start(DEFAULT_PORT, defaultDir());
    }

    /** Starts on 127.0.0.1:port (0 = any free port); dir receives hosts, truststore.jks, ca.pem, server.p12. */
    public static StubServer start(int port, Path dir) throws Exception {
        return new StubServer(port, dir);
    }

    public static Path defaultDir() {
        return Path.of(System.getProperty("java.io.tmpdir"), "storedesk-stub");
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Backend backend() { return backend; }

    public int port() { return http.getAddress().getPort(); }

    public Path trustStore() { return tls.trustStore; }

    public Path hostsFile() { return hostsFile; }

    public Path caPem() { return tls.caPem; }

    public Path dir() { return dir; }

    /** The JVM options an app JVM needs to reach this server. */
    public List<String> jvmOptions() {
        return List.of("-Djdk.net.hosts.file=" + hostsFile, "-Djavax.net.ssl.trustStore=" + tls.trustStore,
                "-Djavax.net.ssl.trustStorePassword=changeit");
    }

    /**
     * Makes this JVM trust the stand-in: HttpsURLConnection's default socket factory (what every
     * app client uses) and the trust-store properties for SSL contexts made later. Host names
     * still need -Djdk.net.hosts.file at JVM start (the JDK reads it once).
     */
    public void trustInThisJvm() {
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.clientContext.getSocketFactory());
        System.setProperty("javax.net.ssl.trustStore", tls.trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    }

    public void setQuiet(boolean quiet) { this.quiet = quiet; }

    /** Requests received and not yet answered (the phone waits for them to settle). */
    public int inFlight() { return inFlight.get(); }

    /** "METHOD host path -> status" for every request so far (oldest first, at most 1000). */
    public synchronized List<String> requests() { return new ArrayList<>(log); }

    // ======================= routing =======================

    private void handle(HttpExchange ex) throws IOException {
        int status = 500;
        String method = ex.getRequestMethod();
        String host = Hosts.of(ex.getRequestHeaders().getFirst("Host"));
        String path = ex.getRequestURI().getPath();
        inFlight.incrementAndGet();
        try {
            byte[] raw = readBody(ex.getRequestBody());
            if (raw == null) {
                status = json(ex, 413, obj("ok", false, "code", "too_large"));
                return;
            }
            String body = new String(raw, StandardCharsets.UTF_8);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (path.startsWith("/_admin/")) {
                status = ex.getRemoteAddress().getAddress().isLoopbackAddress()
                        ? adminHttp(ex, method, path.substring(8), body)
                        : json(ex, 403, obj("ok", false, "code", "forbidden"));
            } else if (path.equals("/desktop/api/login")) {
                status = method.equals("POST") ? reply(ex, backend.login(Json.object(body)))
                        : json(ex, 405, obj("ok", false, "code", "method"));
            } else if (path.startsWith("/desktop/api/app/")) {
                String sub = path.substring("/desktop/api/app/".length());
                if (sub.equals("crash") && raw.length > MAX_CRASH) status = json(ex, 413, obj("ok", false, "code", "too_large"));
                else status = reply(ex, backend.app(method, sub, auth, Json.object(body)));
            } else if (path.equals("/desktop/api/stations") || path.startsWith("/desktop/api/prints")) {
                status = reply(ex, backend.print(method, path.substring("/desktop/api/".length()), auth, Json.object(body)));
            } else if (path.startsWith("/downloads/android/") && path.endsWith(".apk")) {
                byte[] apk = method.equals("GET") ? backend.apkFile(path.substring("/downloads/android/".length())) : null;
                status = apk == null ? text(ex, 404, "text/plain", "not found")
                        : send(ex, 200, "application/vnd.android.package-archive", apk);
            } else {
                WebSide.Page p = web.handle(method, host, path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Cookie"), body);
                if (p == null) status = text(ex, 404, "text/html; charset=utf-8", "<!doctype html><title>Not found</title>Not found");
                else {
                    for (String c : p.setCookies()) ex.getResponseHeaders().add("Set-Cookie", c);
                    if (p.location() != null) {
                        ex.getResponseHeaders().set("Location", p.location());
                        status = text(ex, p.status(), "text/html; charset=utf-8",
                                "<!doctype html><a href=\"" + WebSide.esc(p.location()) + "\">Continue</a>");
                    } else {
                        if (p.attachment() != null) ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + p.attachment() + "\"");
                        status = text(ex, p.status(), p.type(), p.html());
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = json(ex, 500, obj("ok", false, "code", "server"));
        } finally {
            ex.close();
            inFlight.decrementAndGet();
            String line = method + " " + host + path + " -> " + status;
            synchronized (this) {
                if (log.size() >= 1000) log.remove(0);
                log.add(line);
            }
            if (!quiet) System.err.println(line);
        }
    }

    /** Back office over HTTP, JSON in and out. */
    private int adminHttp(HttpExchange ex, String method, String what, String body) throws IOException {
        Map<String, Object> b = Json.object(body);
        Map<String, String> q = WebSide.params(ex.getRequestURI().getRawQuery());
        boolean post = method.equals("POST");
        switch (what) {
            case "state":
                return json(ex, 200, backend.state());
            case "reset":
                if (!post) break;
                backend.reset();
                return json(ex, 200, obj("ok", true));
            case "order": // {name, total, status?, pay?}
                if (!post) break;
                return json(ex, 200, backend.addOrder(Json.str(b, "name", "Customer"), Json.num(b, "total", 100),
                        Json.str(b, "status", null), Json.str(b, "pay", null)));
            case "alert": // {kind, title, body?, url?, tag?}
                if (!post) break;
                return json(ex, 200, backend.addAlert(Json.str(b, "kind", "other"), Json.str(b, "title", "Notice"),
                        Json.str(b, "body", ""), Json.str(b, "url", null), Json.str(b, "tag", null)));
            case "kitchen-job": // see Backend.addKitchenJob
                if (!post) break;
                return json(ex, 200, backend.addKitchenJob(b == null ? Map.of() : b));
            case "update": // {version_code, version_name, notes_bn?, notes_en?, apk_base64?}
                if (!post) break;
                String apk = Json.str(b, "apk_base64", null);
                return json(ex, 200, backend.publishUpdate((int) Json.num(b, "version_code", Backend.APP_VERSION_CODE + 1),
                        Json.str(b, "version_name", "2.0.6"), Json.str(b, "notes_bn", ""), Json.str(b, "notes_en", ""),
                        apk == null ? null : Base64.getDecoder().decode(apk)));
            case "release-claim": // ?id=<job id>
                if (!post) break;
                int id;
                try {
                    id = Integer.parseInt(q.getOrDefault("id", ""));
                } catch (NumberFormatException e) {
                    return json(ex, 400, obj("ok", false, "code", "id"));
                }
                return json(ex, 200, obj("ok", backend.releaseClaim(id)));
            case "pushes": // ?token=<fcm token>; drains the queue
                return json(ex, 200, obj("ok", true, "items", backend.takePushes(q.get("token"))));
            case "jobs":
                return json(ex, 200, obj("ok", true, "jobs", backend.jobs()));
            case "crashes":
                return json(ex, 200, obj("ok", true, "crashes", backend.crashReports()));
            case "station": // {id, copies}: a kitchen station's copies, as Backend.setStationCopies
                if (!post) break;
                return json(ex, 200, obj("ok", backend.setStationCopies((int) Json.num(b, "id", 0), (int) Json.num(b, "copies", 1))));
            case "shop": // {restaurant?, native?, rotate_keys?}
                if (!post) break;
                if (b != null && b.get("restaurant") instanceof Boolean r) backend.setRestaurant(r);
                if (b != null && b.get("native") instanceof Boolean n) backend.setNativeHome(n);
                if (b != null && b.get("rotate_keys") instanceof Boolean k) backend.setRotateKeys(k);
                return json(ex, 200, obj("ok", true));
            default:
                return json(ex, 404, obj("ok", false, "code", "not_found"));
        }
        return json(ex, 405, obj("ok", false, "code", "method"));
    }

    // ======================= I/O helpers =======================

    private static byte[] readBody(InputStream in) throws IOException {
        byte[] b = in.readNBytes(MAX_BODY + 1);
        return b.length > MAX_BODY ? null : b;
    }

    private static int reply(HttpExchange ex, Backend.Reply r) throws IOException {
        return json(ex, r.status(), r.body());
    }

    private static int json(HttpExchange ex, int status, Map<String, Object> body) throws IOException {
        return text(ex, status, "application/json; charset=utf-8", Json.write(body));
    }

    private static int text(HttpExchange ex, int status, String type, String s) throws IOException {
        return send(ex, status, type, s.getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || b.length == 0 ? -1 : b.length);
        if (!head && b.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
        return status;
    }

    // ======================= command line =======================

    public static void main(String[] args) throws Exception {
        int port = DEFAULT_PORT;
        boolean portGiven = false;
        Path dir = defaultDir();
        Path apk = null;
        boolean quiet = false;
        for (int k = 0; k < args.length; k++) {
            switch (args[k]) {
                case "--port" -> { port = Integer.parseInt(args[++k]); portGiven = true; }
                case "--dir" -> dir = Path.of(args[++k]);
                case "--apk" -> apk = Path.of(args[++k]);
                case "--quiet" -> quiet = true;
                default -> {
                    System.err.println("usage: StubServer [--port 443] [--dir DIR] [--apk FILE] [--quiet]");
                    System.exit(2);
                }
            }
        }
        StubServer s;
        try {
            s = start(port, dir);
        } catch (SocketException e) {
            if (portGiven) throw e;
            // Not allowed to bind 443: serve on 8443 for curl; the app's port-less URLs will not reach it.
            System.err.println("port " + port + " not available (" + e.getMessage() + "); using 8443");
            s = start(8443, dir);
        }
        s.setQuiet(quiet);
        if (apk != null) {
            s.backend.publishUpdate(Backend.APP_VERSION_CODE + 1, "2.0.6", "নতুন সংস্করণ", "New version", Files.readAllBytes(apk));
        }
        System.out.println("Storedesk stand-in server on https://127.0.0.1:" + s.port() + " for " + String.join(", ", Hosts.NAMES));
        System.out.println("demo login: " + Backend.DEMO_EMAIL + " / " + Backend.DEMO_PASSWORD);
        System.out.println("app JVM options: " + String.join(" ", s.jvmOptions()));
        System.out.println("curl: curl --cacert " + s.caPem() + " --resolve storedesk.example:" + s.port()
                + ":127.0.0.1 https://storedesk.example:" + s.port() + "/desktop/resume");
        System.out.flush();
        Thread.currentThread().join();
    }
}
