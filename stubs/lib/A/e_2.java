/*
 * Builds shapes whose four corners are equal, from a dp size or a percent.
 */
package A;

/** Stand-in: androidx.compose.foundation.shape.RoundedCornerShapeKt (a = CircleShape, a(dp) = RoundedCornerShape(dp)). */
public final class e_2 {
    private e_2() { }
    public static final d_2 a = percent(50);
    public static d_2 a(float dp) { b_2 s = new b_2(dp); return new d_2(s, s, s, s); }
    public static d_2 b() { return a; }
    public static d_2 percent(int p) { c_2 s = new c_2(p); return new d_2(s, s, s, s); }
}
