package app.dashboard;

/** Stand-in: R8-merged stdlib holder: a = InputStream.copyTo(out), b = listOf(element). */
public final class H_2 {
    private H_2() {}
    public static long a(java.io.InputStream in, java.io.OutputStream out) { return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192); }
    public static <T> java.util.List<T> b(T element) { return java.util.Collections.singletonList(element); }
}
