package D0;

/** Stand-in: androidx.compose.ui.semantics.SemanticsModifierKt (a = semantics): the block runs on the node's receiver. */
public final class i_2 {
    private i_2() { }
    public static headless.Mod a(X.o_2 m, boolean merge, Object block) { return headless.Mod.with(m, "semantics", block); }
}
