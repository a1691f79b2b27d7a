package app.dashboard;

/** Stand-in: a kotlin.io holder used only as a class-literal key. */
public final class StreamUtils {
    private StreamUtils() {}
}
