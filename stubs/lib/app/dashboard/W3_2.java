package app.dashboard;

/** Stand-in: androidx.compose.ui.draw.ClipKt under a minified name (a = clip: no-op headless). */
public final class W3_2 {
    private W3_2() { }
    public static headless.Mod a(Object m, Object shape) { return headless.Mod.wrap(m); }
}
