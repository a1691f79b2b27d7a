package g0;

/** Stand-in: androidx.compose.ui.graphics.drawscope.CanvasDrawScope (f = DrawParams: a density, b layout direction; g = draw context). */
public class b_2 {
    public final Params f = new Params();
    public final c_2 g = new c_2();
    public b_2() { g.i_3 = this; }

    /** DrawParams. */
    public static final class Params {
        public R0.b_2 a;
        public R0.k_2 b;
    }
}
