package androidx.compose.ui.graphics;

/** Stand-in: GraphicsLayerModifierKt under a minified name (b = graphicsLayer: no-op). */
public final class a_2 {
    private a_2() { }
    public static headless.Mod b(Object m, Object... v) { return headless.Mod.wrap(m); }
    public static headless.Mod a(Object m, Object... v) { return headless.Mod.wrap(m); }
}
