/*
 * Each method only wraps the modifier and applies no padding or offset, unlike Compose's PaddingKt
 * and OffsetKt.
 */
package androidx.compose.foundation.layout;

/** Stand-in: PaddingKt/OffsetKt under a minified name (c..j padding variants, d offset): no-ops. */
public final class b_2 {
    private b_2() { }
    public static headless.Mod a(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod b(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod c(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod d(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod e(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod f(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod g(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod h(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod i(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod j(Object m, Object... v) { return headless.Mod.wrap(m); }
}
