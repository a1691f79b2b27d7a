package app.dashboard;

/** Stand-in: a kotlin.io holder (TextStreamsKt) that TypeAdapterRegistry uses as a class-literal key. */
public final class StreamUtils {
    private StreamUtils() {}
}
