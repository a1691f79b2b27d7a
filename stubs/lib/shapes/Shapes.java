package shapes;

/** Stand-in: readable name of RoundedCornerShapeKt (rounded). */
public final class Shapes {
    private Shapes() { }
    public static Shape rounded(float dp) { return new Shape(dp); }

    /** A rounded-corner shape (headless: its radius only). */
    public static class Shape implements e2.g_2 {
        public final float radius;
        public Shape(float radius) { this.radius = radius; }
    }
}
