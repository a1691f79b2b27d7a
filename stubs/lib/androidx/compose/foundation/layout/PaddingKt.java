/*
 * Adds no padding or offset, unlike Compose.
 */
package androidx.compose.foundation.layout;

/** Stand-in: androidx.compose.foundation.layout.PaddingKt: no-ops. */
public final class PaddingKt {
    private PaddingKt() { }
    public static headless.Mod padding(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod padding$default(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod paddingEdges$default(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod offset(Object m, Object... v) { return headless.Mod.wrap(m); }
}
