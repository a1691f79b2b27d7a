// Stands in for: DNS. Every host name the app's code writes (src/main/java, grep '\.example')
// resolves to the loopback address through a hosts file given to the app's JVM with
// -Djdk.net.hosts.file=<file>. The same names are the certificate's subjectAltNames (Tls).
package stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

public final class Hosts {
    /** The main (first-party) host: UrlRouter.isFirstPartyHost and the only /desktop/linked host. */
    public static final String MAIN = "mainsite.example";

    public static final List<String> NAMES = List.of(
            MAIN,                          // UrlRouter first party, /desktop/linked, /mz-admin-hop
            "portal.example",              // LoginRequest, LoginNeededProbe, enter_url
            "api.example",                 // PushApi (/desktop/api/app/*), PrintApi (/desktop/api/*)
            "service.example",             // HomeFetcher, CrashUploader, update manifest, APK downloads
            "app.android-shell.example",   // page-command host (UrlRouter, page scripts)
            "www.mainsite.example");       // one first-party subdomain (*.mainsite.example)

    /** Page-command hosts: the page script navigates to CMD + print|printers|menu|open?u=. */
    public static boolean isCommandHost(String host) {
        return host.equals("app.android-shell.example");
    }

    /** Same rule as UrlRouter.isFirstPartyHost. */
    public static boolean isFirstParty(String host) {
        return host.equals(MAIN) || host.endsWith("." + MAIN);
    }

    public static boolean isKnown(String host) {
        return NAMES.contains(host) || isFirstParty(host);
    }

    /** Host header without port, lower case; "" when absent. */
    public static String of(String hostHeader) {
        if (hostHeader == null) return "";
        String h = hostHeader.trim().toLowerCase(Locale.ROOT);
        if (h.startsWith("[")) return h;
        int colon = h.indexOf(':');
        return colon < 0 ? h : h.substring(0, colon);
    }

    /** Writes a hosts file mapping every name (and localhost, and this machine's name) to 127.0.0.1. */
    public static Path write(Path file) throws IOException {
        StringBuilder b = new StringBuilder("# Storedesk stand-in: use with -Djdk.net.hosts.file=" + file + "\n");
        b.append("127.0.0.1 localhost\n");
        try {
            String self = InetAddress.getLocalHost().getHostName();
            if (!self.isEmpty() && !self.equals("localhost")) b.append("127.0.0.1 ").append(self).append('\n');
        } catch (IOException e) {
            // this machine's own name is not resolvable: leave it out
        }
        for (String n : NAMES) b.append("127.0.0.1 ").append(n).append('\n');
        Files.createDirectories(file.toAbsolutePath().getParent());
        Files.writeString(file, b.toString());
        return file;
    }
}
