package R0;

/** Stand-in: androidx.compose.ui.unit.IntOffset (boxed). */
public class h_2 {
    public final long a;
    public h_2(long a) { this.a = a; }
}
