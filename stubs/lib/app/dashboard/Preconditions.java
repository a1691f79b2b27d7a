package app.dashboard;

/** Stand-in: kotlin.collections copyOfRangeToIndexCheck(toIndex, size). */
public final class Preconditions {
    private Preconditions() {}
    public static void checkRange(int toIndex, int size) { if (toIndex > size) throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ")."); }
}
