// Stands in for: the backend's public TLS certificate. The real hosts carry certificates that
// Android trusts; here one self-signed certificate (EC P-256, made with java.security only) names
// every host of Hosts.NAMES as subjectAltName, and the trust store written next to it is what the
// app's JVM is pointed at (-Djavax.net.ssl.trustStore=...). The key is kept in server.p12 in the
// work folder and reused while its host list is unchanged, so the trust store stays valid across
// restarts.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class Tls {
    public static final char[] PASSWORD = "changeit".toCharArray();

    public final X509Certificate cert;
    public final SSLContext serverContext;
    /** A client context that trusts only this certificate (for tests and trustInThisJvm). */
    public final SSLContext clientContext;
    public final Path trustStore;
    public final Path caPem;

    private Tls(X509Certificate cert, PrivateKey key, Path dir) throws Exception {
        this.cert = cert;
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("server", key, PASSWORD, new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);

        KeyStore trust = KeyStore.getInstance("JKS");
        trust.load(null, null);
        trust.setCertificateEntry("storedesk-stand-in", cert);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);

        // The written trust store also keeps the JDK's own roots, so pointing a JVM at it only adds.
        addJdkRoots(trust);
        trustStore = dir.resolve("truststore.jks");
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trust.store(out, PASSWORD);
        }
        caPem = dir.resolve("ca.pem");
        Files.writeString(caPem, "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n");
    }

    /** Loads dir/server.p12 if it names exactly these hosts, else makes a new key and certificate. */
    public static synchronized Tls load(Path dir, List<String> hosts) throws Exception {
        Files.createDirectories(dir);
        Path p12 = dir.resolve("server.p12");
        if (Files.exists(p12)) {
            try (InputStream in = Files.newInputStream(p12)) {
                KeyStore ks = KeyStore.getInstance("PKCS12");
                ks.load(in, PASSWORD);
                X509Certificate c = (X509Certificate) ks.getCertificate("server");
                PrivateKey k = (PrivateKey) ks.getKey("server", PASSWORD);
                if (c != null && k != null && sanNames(c).equals(hosts)
                        && c.getNotAfter().toInstant().isAfter(Instant.now().plus(Duration.ofDays(30)))) {
                    return new Tls(c, k, dir);
                }
            } catch (Exception e) {
                // unreadable or stale: make a new one below
            }
        }
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair kp = g.generateKeyPair();
        X509Certificate c = selfSigned(kp, hosts);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("server", kp.getPrivate(), PASSWORD, new Certificate[]{c});
        try (OutputStream out = Files.newOutputStream(p12)) {
            ks.store(out, PASSWORD);
        }
        return new Tls(c, kp.getPrivate(), dir);
    }

    private static List<String> sanNames(X509Certificate c) throws Exception {
        List<String> names = new ArrayList<>();
        Collection<List<?>> alt = c.getSubjectAlternativeNames();
        if (alt != null) for (List<?> e : alt) if (Integer.valueOf(2).equals(e.get(0))) names.add((String) e.get(1));
        return names;
    }

    private static void addJdkRoots(KeyStore trust) {
        Path cacerts = Path.of(System.getProperty("java.home"), "lib", "security", "cacerts");
        try (InputStream in = Files.newInputStream(cacerts)) {
            KeyStore jdk = KeyStore.getInstance(KeyStore.getDefaultType());
            jdk.load(in, null);
            for (Enumeration<String> e = jdk.aliases(); e.hasMoreElements(); ) {
                String a = e.nextElement();
                if (jdk.isCertificateEntry(a)) trust.setCertificateEntry("jdk-" + a, jdk.getCertificate(a));
            }
        } catch (Exception e) {
            // no JDK roots: the trust store then holds only the stand-in's certificate
        }
    }

    // ---- a minimal X.509 v3 writer (DER) ----

    private static X509Certificate selfSigned(KeyPair kp, List<String> hosts) throws Exception {
        byte[] algId = seq(oid("1.2.840.10045.4.3.2")); // ecdsa-with-SHA256
        byte[] name = seq(set(seq(oid("2.5.4.3"), der(0x0c, "Storedesk stand-in".getBytes(StandardCharsets.UTF_8)))));
        Instant now = Instant.now();
        // The certificate runs ten years, longer than publicly trusted server certificates may
        // (their limit is 398 days). Load keeps an existing certificate only while more than 30
        // days of it remain.
        byte[] validity = seq(time(now.minus(Duration.ofDays(1))), time(now.plus(Duration.ofDays(3650))));
        ByteArrayOutputStream san = new ByteArrayOutputStream();
        for (String h : hosts) san.write(der(0x82, h.getBytes(StandardCharsets.US_ASCII)));
        byte[] extensions = der(0xa3, seq(
                seq(oid("2.5.29.19"), der(0x04, seq())),                                  // basicConstraints: not a CA
                seq(oid("2.5.29.37"), der(0x04, seq(oid("1.3.6.1.5.5.7.3.1")))),          // extKeyUsage: serverAuth
                seq(oid("2.5.29.17"), der(0x04, der(0x30, san.toByteArray())))));        // subjectAltName: dNSNames
        // Issuer and subject are the same name, and the certificate is signed with its own key.
        // Unlike a CA-issued certificate, it therefore validates only where it is itself a trust
        // anchor, as in clientContext and truststore.jks.
        byte[] tbs = seq(der(0xa0, integer(BigInteger.TWO)),
                integer(new BigInteger(63, new SecureRandom()).add(BigInteger.ONE)),
                algId, name, validity, name, kp.getPublic().getEncoded(), extensions);
        Signature sig = Signature.getInstance("SHA256withECDSA");
        sig.initSign(kp.getPrivate());
        sig.update(tbs);
        byte[] s = sig.sign();
        byte[] bits = new byte[s.length + 1];
        System.arraycopy(s, 0, bits, 1, s.length);
        byte[] certDer = seq(tbs, algId, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(certDer));
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.writeBytes(p);
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (n < 128) out.write(n);
        else {
            byte[] len = BigInteger.valueOf(n).toByteArray();
            int off = len[0] == 0 ? 1 : 0;
            out.write(0x80 | (len.length - off));
            out.write(len, off, len.length - off);
        }
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    private static byte[] seq(byte[]... parts) { return der(0x30, parts); }

    private static byte[] set(byte[]... parts) { return der(0x31, parts); }

    private static byte[] integer(BigInteger v) { return der(0x02, v.toByteArray()); }

    private static byte[] oid(String dotted) {
        String[] p = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(p[0]) * 40 + Integer.parseInt(p[1]));
        for (int k = 2; k < p.length; k++) {
            long v = Long.parseLong(p[k]);
            int shift = 63 - Long.numberOfLeadingZeros(v | 1);
            for (int bit = shift / 7 * 7; bit > 0; bit -= 7) out.write((int) (0x80 | ((v >>> bit) & 0x7f)));
            out.write((int) (v & 0x7f));
        }
        return der(0x06, out.toByteArray());
    }

    private static byte[] time(Instant t) {
        String s = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'").withZone(ZoneOffset.UTC).format(t);
        return der(0x17, s.getBytes(StandardCharsets.US_ASCII)); // UTCTime (valid until 2049)
    }
}
