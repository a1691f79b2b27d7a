/*
 * Keeps the four corners but builds no outline, and toString shows only the first corner.
 */
package A;

/** Stand-in: androidx.compose.foundation.shape.RoundedCornerShape (corner sizes kept, nothing drawn). */
public class d_2 implements e2.g_2 {
    public final Object a, b, c, d;
    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) { a = topStart; b = topEnd; c = bottomEnd; d = bottomStart; }
    @Override public String toString() { return "RoundedCornerShape(" + a + ")"; }
}
