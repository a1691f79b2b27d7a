/*
 * Ignores enter and exit, so content appears and goes at once, where Compose's AnimatedVisibility
 * animates it.
 */
package androidx.compose.animation;

/** Stand-in: AnimatedVisibilityKt (b = AnimatedVisibility, c = ColumnScope.AnimatedVisibility): content runs while visible, at once. */
public final class a_2 {
    private a_2() { }
    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, L.p_2 c, int changed) {
        c.U(0x41560000);
        if (visible) {
            headless.Node n = headless.Ui.open(c, "layout", modifier);
            n.set("layout", "AnimatedVisibility");
            headless.Ui.run(c, content, r.VisibilityScope.INSTANCE);
            headless.Ui.close(c);
        }
        c.t();
    }
    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, L.p_2 c, int changed) {
        b(visible, modifier, enter, exit, label, content, c, changed);
    }
}
