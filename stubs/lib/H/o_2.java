/*
 * Builds button colors whose disabled content color is a copy of contentColor, while the real
 * buttonColors takes that color from the theme default when it is not passed.
 */
package H;

/** Stand-in: androidx.compose.material3.ButtonDefaults (a = ContentPadding, a(...) = buttonColors). */
public final class o_2 {
    private o_2() { }
    public static final x.I_2 a = new x.I_2(24, 8, 24, 8);
    public static n_2 a(long containerColor, long contentColor, long disabledContainerColor, L.p_2 c, int changed) {
        return new n_2(containerColor, contentColor, disabledContainerColor, contentColor);
    }
}
