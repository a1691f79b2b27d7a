package R0;

/** Stand-in: androidx.compose.ui.unit.Velocity (boxed). */
public class o_2 {
    public final long a;
    public o_2(long a) { this.a = a; }
}
