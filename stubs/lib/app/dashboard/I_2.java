package app.dashboard;

/** Stand-in: R8-merged stdlib holder: a = setOf(vararg), b = write text to a stream in a charset. */
public final class I_2 {
    private I_2() {}
    @SafeVarargs public static <T> java.util.Set<T> a(T... elements) { return kotlin.collections.SetsKt.setOf(elements); }
    public static void b(java.io.OutputStream out, String text, java.nio.charset.Charset charset) throws java.io.IOException { out.write(text.getBytes(charset)); }
}
