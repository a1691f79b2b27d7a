package v2;

/** Stand-in: androidx.compose.ui.unit.IntOffsetKt (a = IntOffset(x, y) packed). */
public final class y3_2 {
    private y3_2() { }
    public static long a(int x, int y) { return ((long) x << 32) | (y & 0xffffffffL); }
}
