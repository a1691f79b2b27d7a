package app.dashboard;

/** Stand-in: kotlin.AutoCloseableKt closeFinally under a minified name (written out: the real one targets JDK 7+ only in kotlin-stdlib-jdk7). */
public final class K_2 {
    private K_2() {}
    public static void a(AutoCloseable c, Throwable cause) {
        if (c == null) return;
        try { c.close(); } catch (Throwable t) { if (cause == null) B_2.sneaky(t); else cause.addSuppressed(t); }
    }
}
