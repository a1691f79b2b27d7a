/*
 * Keeps only the size; the library's class also converts it to pixels.
 */
package A;

/** Stand-in: androidx.compose.foundation.shape.DpCornerSize. */
public class b_2 {
    public final float a;
    public b_2(float dp) { this.a = dp; }
    @Override public String toString() { return a + ".dp"; }
}
