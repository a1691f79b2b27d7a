package app.dashboard;

/** Stand-in: R8-merged stdlib holder: b = write text to a stream in a charset. */
public final class I_2 {
    private I_2() {}
    public static void b(java.io.OutputStream out, String text, java.nio.charset.Charset charset) throws java.io.IOException { out.write(text.getBytes(charset)); }
}
