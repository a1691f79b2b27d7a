package a1;

/** Stand-in: readable name of painterResource (a1.e_2.b). */
public final class PainterRes {
    private PainterRes() { }
    public static j0.Painter load(int resId, int changed, Object composer) { return e_2.b(resId, changed, composer); }
}
