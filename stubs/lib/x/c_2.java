package x;

/** Stand-in: foundation.layout merged holder: a = Spacer(composer, modifier), e navigationBarsPadding, f statusBarsPadding, g insets sides. */
public final class c_2 {
    public static final int g = 15;
    private c_2() { }
    public static void a(Object composer, Object modifier) { headless.Ui.leaf(composer, "Spacer", modifier); }
    public static headless.Mod e(X.o_2 m) { return headless.Mod.wrap(m); }
    public static headless.Mod f(X.o_2 m) { return headless.Mod.wrap(m); }
}
