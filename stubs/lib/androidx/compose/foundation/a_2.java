package androidx.compose.foundation;

import headless.Mod;

/** Stand-in: androidx.compose.foundation Background/Clickable under a minified name: b/c/a background (no-op), f/e clickable. */
public final class a_2 {
    private a_2() { }
    public static X.o_2 a(X.o_2 m, Object brush) { return m; }
    public static X.o_2 b(X.o_2 m, long color, Object shape) { return m; }
    public static X.o_2 c(X.o_2 m, long color) { return m; }
    /** clickable(enabled, onClickLabel, role, onClick) with the default mask last. */
    public static X.o_2 f(X.o_2 m, boolean enabled, String label, Object role, Object onClick, int mask) {
        return Mod.with(m, "click", new Mod.Click(onClick, (mask & 1) != 0 || enabled, role, label, null));
    }
    /** clickable(interactionSource, indication, enabled, role, onClick) with the default mask last. */
    public static X.o_2 e(X.o_2 m, Object source, Object indication, boolean enabled, Object role, Object onClick, int mask) {
        return Mod.with(m, "click", new Mod.Click(onClick, (mask & 4) != 0 || enabled, role, null, null));
    }
}
