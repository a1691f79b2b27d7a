package y3;

/** Stand-in: readable name of kotlin.io.CloseableKt (y3.v_2.a). */
public final class CloseableKt {
    private CloseableKt() {}
    public static void closeFinally(java.io.Closeable c, Throwable cause) { kotlin.io.CloseableKt.closeFinally(c, cause); }
}
