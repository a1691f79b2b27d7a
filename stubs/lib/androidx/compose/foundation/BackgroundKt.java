/*
 * Draws nothing and only wraps the modifier, unlike Compose's background.
 */
package androidx.compose.foundation;

/** Stand-in: androidx.compose.foundation.BackgroundKt: no-op. */
public final class BackgroundKt {
    private BackgroundKt() { }
    public static headless.Mod background(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod background$default(Object m, Object... v) { return headless.Mod.wrap(m); }
}
