package s;

/** Stand-in: VisibilityThresholds holder (a = IntSize threshold). */
public final class s0_2 {
    private s0_2() { }
    public static final Object a = 1L << 32 | 1L;
}
