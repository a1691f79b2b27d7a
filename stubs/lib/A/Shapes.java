package A;

/** Stand-in: readable name of RoundedCornerShapeKt (A.e_2). */
public final class Shapes {
    private Shapes() { }
    public static d_2 rounded(float dp) { return e_2.a(dp); }
}
