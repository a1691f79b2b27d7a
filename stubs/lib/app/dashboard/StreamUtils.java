package app.dashboard;

/** Stand-in: a kotlin.io holder used as a class-literal key; readAll = Reader.readText (kotlin.io.TextStreamsKt). */
public final class StreamUtils {
    private StreamUtils() {}
    public static String readAll(java.io.Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
}
