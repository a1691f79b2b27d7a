package app.util;

/** Stand-in: readable name of kotlin.io.CloseableKt (used as a class-literal key; closeFinally hands on to the real one). */
public final class CloseableUtils {
    private CloseableUtils() {}
    public static void closeFinally(java.io.Closeable c, Throwable cause) { kotlin.io.CloseableKt.closeFinally(c, cause); }
}
