package H;

/** Stand-in: androidx.compose.material3.CheckboxKt (a = Checkbox; the enabled slot is R8's default placeholder). */
public final class E_2 {
    private E_2() { }
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, L.p_2 c, int changed) {
        headless.Node n = headless.Ui.leaf(c, "Checkbox", modifier);
        n.checked = checked;
        n.on("toggle", onCheckedChange);
    }
}
