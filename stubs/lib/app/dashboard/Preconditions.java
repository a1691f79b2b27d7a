package app.dashboard;

/** Stand-in: a kotlin.collections holder (copyOfRangeToIndexCheck) that TypeAdapterRegistry uses as a class-literal key. */
public final class Preconditions {
    private Preconditions() {}
}
