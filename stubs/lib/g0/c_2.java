package g0;

/** Stand-in: CanvasDrawScope's DrawContext (i_3 = its draw scope, h = graphics layer; l/E canvas, s/H size, F density, G layout direction). */
public class c_2 {
    public Object i_3;
    public Object h;
    private e0.q_2 canvas;
    private long size;
    public e0.q_2 l() { return canvas; }
    public void E(e0.q_2 c) { canvas = c; }
    public long s() { return size; }
    public void H(long s) { size = s; }
    public void F(R0.b_2 density) { ((b_2) i_3).f.a = density; }
    public void G(R0.k_2 direction) { ((b_2) i_3).f.b = direction; }
}
