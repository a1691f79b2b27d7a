package U3;

/** Stand-in: an unidentified kotlin.text class, used only as a class-literal key. */
public final class f_2 {
    private f_2() {}
}
