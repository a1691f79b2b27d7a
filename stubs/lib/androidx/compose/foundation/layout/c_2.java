package androidx.compose.foundation.layout;

/** Stand-in: SizeKt under a minified name (c fillMaxSize field / fillMaxWidth, d fillMaxWidth, e height, j size, m width, n widthIn, b heightIn): no-ops. */
public final class c_2 {
    public static final FillElement c = new FillElement(null);
    public static final FillElement b = new FillElement(null);
    private c_2() { }
    /** fillMaxSize()/fillMaxWidth() specialised on the empty modifier. */
    public static FillElement b() { return new FillElement(null); }
    public static FillElement d() { return new FillElement(null); }
    public static headless.Mod c(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod b(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod d(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod e(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod j(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod m(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod n(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod f(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod g(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod h(Object m, float... v) { return headless.Mod.wrap(m); }
    public static headless.Mod i(Object m, float... v) { return headless.Mod.wrap(m); }
}
