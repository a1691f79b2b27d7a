package F0;

/** Stand-in: androidx.compose.ui.text.TextRange helpers on the packed long (start << 32 | end). */
public final class I_2 {
    private I_2() { }
    public static final long b = 0L;
    /**
     * Negative start or end is packed unchecked; Compose's TextRange rejects them.
     */
    public static long pack(int start, int end) { return ((long) start << 32) | (end & 0xffffffffL); }
    public static int start(long r) { return (int) (r >> 32); }
    public static int end(long r) { return (int) r; }
    public static int e(long r) { return Math.min(start(r), end(r)); }
    public static int d(long r) { return Math.max(start(r), end(r)); }
    public static boolean a(long x, long y) { return x == y; }
}
