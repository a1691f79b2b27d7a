/*
 * Keeps onClick on the modifier but draws no indication, unlike Compose's clickable.
 */
package androidx.compose.foundation;

/** Stand-in: androidx.compose.foundation.ClickableKt (clickable keeps onClick). */
public final class ClickableKt {
    private ClickableKt() { }
    /** clickable$default(m, enabled, onClickLabel, role, onClick, mask, marker). */
    public static headless.Mod clickable$default(Object m, boolean enabled, String label, Object role, Object onClick, int mask, Object... marker) {
        return headless.Mod.with(m, "click", new headless.Mod.Click(onClick, (mask & 1) != 0 || enabled, role, label, null));
    }
    public static headless.Mod clickable(Object m, boolean enabled, String label, Object role, Object onClick) {
        return headless.Mod.with(m, "click", new headless.Mod.Click(onClick, enabled, role, label, null));
    }
}
