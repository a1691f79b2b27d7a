package x;

/** Stand-in: foundation.layout merged holder: a = Spacer(composer, modifier), e navigationBarsPadding, f statusBarsPadding, g insets sides. */
public final class c_2 {
    public static final int g = 15;
    private c_2() { }
    public static void a(Object composer, Object modifier) { headless.Ui.leaf(composer, "Spacer", modifier); }
    public static X.o_2 e(X.o_2 m) { return m; }
    public static X.o_2 f(X.o_2 m) { return m; }
}
