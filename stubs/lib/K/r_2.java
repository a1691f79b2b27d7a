/*
 * Sets only a size and a weight, while the real tokens also set line height and letter spacing.
 */
package K;

import F0.J_2;
import K0.v_2;
import static H.Widgets.sp;

/** Stand-in: androidx.compose.material3.tokens.TypographyTokens (a BodyLarge ... o TitleSmall, alphabetical). */
public final class r_2 {
    private r_2() { }
    public static final J_2 a = new J_2(sp(16), v_2.j), b = new J_2(sp(14), v_2.j), c = new J_2(sp(12), v_2.j),
            d = new J_2(sp(57), v_2.j), e = new J_2(sp(45), v_2.j), f = new J_2(sp(36), v_2.j),
            g = new J_2(sp(32), v_2.j), h = new J_2(sp(28), v_2.j), i = new J_2(sp(24), v_2.j),
            j = new J_2(sp(14), v_2.k), k = new J_2(sp(12), v_2.k), l = new J_2(sp(11), v_2.k),
            m = new J_2(sp(22), v_2.j), n = new J_2(sp(16), v_2.k), o = new J_2(sp(14), v_2.k);
}
