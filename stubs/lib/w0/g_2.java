package w0;

import node.Alignment;

/** Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion: b Constructor, c SetModifier, d SetLocals, e SetMeasurePolicy, f SetCompositeKeyHash; getters a..e with crossed letters. */
public final class g_2 {
    public static final node.ThemeColor b = new node.ThemeColor();
    public static final Alignment c = new node.Alignment("modifier");
    public static final Alignment d = new node.Alignment("locals");
    public static final Alignment e = new node.Alignment("policy");
    public static final Alignment f = new node.Alignment("hash");
    private g_2() { }
    public static node.ThemeColor a() { return b; }
    public static Alignment b() { return f; }
    public static Alignment c() { return e; }
    public static Alignment d() { return c; }
    public static Alignment e() { return d; }
}
