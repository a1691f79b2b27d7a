/*
 * Keeps only the percent; the library's class also converts it to pixels.
 */
package A;

/** Stand-in: androidx.compose.foundation.shape.PercentCornerSize. */
public class c_2 {
    public final float a;
    public c_2(float percent) { this.a = percent; }
    @Override public String toString() { return a + "%"; }
}
