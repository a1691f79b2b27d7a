package app.util;

/** Stand-in: a kotlin.io holder (CloseableKt) that TypeAdapterRegistry uses as a class-literal key. */
public final class CloseableUtils {
    private CloseableUtils() {}
}
