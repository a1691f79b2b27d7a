package w0;

/** Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion: b Constructor, c SetModifier, d SetLocals, e SetMeasurePolicy, f SetCompositeKeyHash; getters a..e with crossed letters. */
public final class g_2 {
    public static final l_2 b = new l_2();
    public static final f_2 c = new f_2("modifier");
    public static final f_2 d = new f_2("locals");
    public static final f_2 e = new f_2("policy");
    public static final f_2 f = new f_2("hash");
    private g_2() { }
    public static l_2 a() { return b; }
    public static f_2 b() { return f; }
    public static f_2 c() { return e; }
    public static f_2 d() { return c; }
    public static f_2 e() { return d; }
}
