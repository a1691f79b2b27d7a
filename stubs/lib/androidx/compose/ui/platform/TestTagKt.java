package androidx.compose.ui.platform;

/** Stand-in: androidx.compose.ui.platform.TestTagKt (testTag). */
public final class TestTagKt {
    private TestTagKt() { }
    public static headless.Mod testTag(X.o_2 m, String tag) { return headless.Mod.with(m, "tag", tag); }
}
