package H;

/** Stand-in: androidx.compose.material3.ModalBottomSheetKt (a = ModalBottomSheet, f = rememberModalBottomSheetState): a Sheet node with dismiss. */
public final class F0_2 {
    private F0_2() { }
    public static p1_2 f(int flags, int mask, L.p_2 c) { return (p1_2) headless.Ui.remember(c, p1_2::new); }

    public static void a(Object onDismissRequest, Object modifier, p1_2 sheetState, float sheetMaxWidth, Object shape, long containerColor,
            long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties,
            Object content, L.p_2 c, int changed) {
        // sheetState and the styling arguments are ignored; the content runs at once.
        headless.Node n = headless.Ui.open(c, "Sheet", modifier);
        n.on("dismiss", onDismissRequest);
        headless.Ui.run(c, content, Widgets.scope());
        headless.Ui.close(c);
    }
}
