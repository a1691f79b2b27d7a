package R0;

/** Stand-in: androidx.compose.ui.unit.IntSize (boxed; a = equals). */
public class j_2 {
    public final long a;
    public j_2(long a) { this.a = a; }
    public static boolean a(long x, long y) { return x == y; }
}
