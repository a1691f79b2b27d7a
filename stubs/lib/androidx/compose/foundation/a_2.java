package androidx.compose.foundation;

import headless.Mod;

/** Stand-in: androidx.compose.foundation Background/Clickable under a minified name: b/c/a background (no-op), f/e clickable. */
public final class a_2 {
    private a_2() { }
    public static headless.Mod a(X.o_2 m, Object brush) { return headless.Mod.wrap(m); }
    public static headless.Mod b(X.o_2 m, long color, Object shape) { return headless.Mod.wrap(m); }
    public static headless.Mod c(X.o_2 m, long color) { return headless.Mod.wrap(m); }
    /** clickable(enabled, onClickLabel, role, onClick) with the default mask last. */
    public static headless.Mod f(X.o_2 m, boolean enabled, String label, Object role, Object onClick, int mask) {
        return Mod.with(m, "click", new Mod.Click(onClick, (mask & 1) != 0 || enabled, role, label, null));
    }
    /** clickable(interactionSource, indication, enabled, role, onClick) with the default mask last. */
    public static headless.Mod e(X.o_2 m, Object source, Object indication, boolean enabled, Object role, Object onClick, int mask) {
        return Mod.with(m, "click", new Mod.Click(onClick, (mask & 4) != 0 || enabled, role, null, null));
    }
}
