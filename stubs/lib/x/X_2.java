package x;

/** Stand-in: androidx.compose.foundation.layout.WindowInsetsPaddingKt (a = windowInsetsPadding: no-op). */
public final class X_2 {
    private X_2() { }
    public static headless.Mod a(X.o_2 m, Object insets) { return headless.Mod.wrap(m); }
}
