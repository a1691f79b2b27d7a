package H;

/** Stand-in: androidx.compose.material3.RadioButtonKt (a = RadioButton; the enabled slot is R8's default placeholder). */
public final class f1_2 {
    private f1_2() { }
    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, L.p_2 c, int changed) {
        headless.Node n = headless.Ui.leaf(c, "RadioButton", modifier);
        n.selected = selected;
        n.on("click", onClick);
    }
}
