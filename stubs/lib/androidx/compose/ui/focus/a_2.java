package androidx.compose.ui.focus;

/** Stand-in: FocusRequesterModifierKt under a minified name (a = focusRequester). */
public final class a_2 {
    private a_2() { }
    public static headless.Mod a(Object m, Object requester) { return headless.Mod.with(m, "focusRequester", requester); }
}
