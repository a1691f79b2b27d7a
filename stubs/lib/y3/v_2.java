package y3;

/** Stand-in: R8-merged kotlin.io.CloseableKt / kotlin.collections.MapsKt holder: a = closeFinally, b = mapCapacity. */
public final class v_2 {
    private v_2() {}
    public static void a(java.io.Closeable c, Throwable cause) { kotlin.io.CloseableKt.closeFinally(c, cause); }
    public static int b(int expectedSize) { return expectedSize < 0 ? expectedSize : expectedSize < 3 ? expectedSize + 1 : expectedSize < 1 << 30 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE; }
}
