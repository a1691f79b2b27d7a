package g0;

/** Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope (c = size; H = drawRoundRect, recorded only). */
public interface d_2 {
    long c();
    default float K(float dp) { return dp; }
    static void H(d_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) { }
}
