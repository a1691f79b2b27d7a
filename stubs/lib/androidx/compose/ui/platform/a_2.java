package androidx.compose.ui.platform;

/** Stand-in: androidx.compose.ui.platform.TestTagKt under its minified name (a = testTag). */
public final class a_2 {
    private a_2() { }
    public static headless.Mod a(X.o_2 m, String tag) { return headless.Mod.with(m, "tag", tag); }
}
