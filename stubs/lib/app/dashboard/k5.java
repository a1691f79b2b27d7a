package app.dashboard;

/** Stand-in: androidx.compose.foundation.ScrollKt under a minified name (a = rememberScrollState, b = verticalScroll: no-op headless). */
public final class k5 {
    private k5() { }
    public static Object a(L.p_2 c) { return headless.Ui.remember(c, Object::new); }
    public static headless.Mod b(Object m, Object state) { return headless.Mod.wrap(m); }
}
