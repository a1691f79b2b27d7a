package androidx.compose.ui.input.key;

/** Stand-in: KeyInputModifierKt under a minified name (a = onKeyEvent / onPreviewKeyEvent). */
public final class a_2 {
    private a_2() { }
    public static headless.Mod a(Object handler) { return headless.Mod.of("key", handler); }
    public static headless.Mod a(Object m, Object handler) { return headless.Mod.with(m, "key", handler); }
}
