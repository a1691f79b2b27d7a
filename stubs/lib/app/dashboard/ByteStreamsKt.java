package app.dashboard;

/** Stand-in: kotlin.io.ByteStreamsKt: a = copyTo$default. */
public final class ByteStreamsKt {
    private ByteStreamsKt() {}
    public static long a(java.io.InputStream in, java.io.OutputStream out) { return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192); }
}
