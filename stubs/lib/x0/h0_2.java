package x0;

/** Stand-in: androidx.compose.ui.platform.CompositionLocalsKt (c() LocalFocusManager, j LocalHapticFeedback, b LocalContext). */
public final class h0_2 {
    /**
     * The focus, haptic and context locals fall back to fixed objects here, while Compose's
     * defaults throw when nothing provides them.
     */
    private static final L.Q0_2 FOCUS = new L.Q0_2(() -> androidx.compose.ui.focus.b_2.INSTANCE);
    public static final L.Q0_2 j = new L.Q0_2(() -> m0.a_2.INSTANCE);
    public static final L.Q0_2 b = new L.Q0_2(headless.Locals::context);
    public static final L.Q0_2 LocalSoftwareKeyboardController = new L.Q0_2(() -> x0.i0_2.INSTANCE);
    private h0_2() { }
    public static L.Q0_2 c() { return FOCUS; }
}
