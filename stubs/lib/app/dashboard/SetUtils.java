package app.dashboard;

/** Stand-in: a kotlin.collections holder (SetsKt) that TypeAdapterRegistry uses as a class-literal key. */
public final class SetUtils {
    private SetUtils() {}
}
