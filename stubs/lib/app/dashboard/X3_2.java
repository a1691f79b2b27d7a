package app.dashboard;

/** Stand-in: androidx.compose.ui.draw.ShadowKt under a minified name (a = shadow(elevation, shape, ambient, spot): no-op headless). */
public final class X3_2 {
    private X3_2() { }
    public static headless.Mod a(Object m, float elevation, Object shape, long ambient, long spot, int defaults) { return headless.Mod.wrap(m); }
}
