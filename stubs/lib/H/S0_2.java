package H;

import headless.Node;
import headless.Ui;

/**
 * Stand-in: androidx.compose.material3.OutlinedTextFieldKt (a = OutlinedTextField): a TextField node with value, valueChange,
 * enabled (bit 8 of the defaults mask = default true), imeDone/imeNext from KeyboardActions; runs label, placeholder, trailing icon.
 */
public final class S0_2 {
    private S0_2() { }
    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label, Object placeholder,
            Object trailingIcon, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object shape, Object colors, L.p_2 c, int changed, int changed1, int defaults) {
        Node n = Ui.open(c, "TextField", modifier);
        n.value = value == null ? "" : value.toString();
        n.on("valueChange", onValueChange);
        if (!((defaults & 8) != 0 || enabled)) n.enabled = false;
        if (visualTransformation instanceof L0.H_2 t && t.masked()) n.set("password", true);
        if (keyboardActions instanceof B.k0_2 k) { n.on("imeDone", k.a); n.on("imeNext", k.b); }
        Widgets.slots(c, label, placeholder, trailingIcon);
        Ui.close(c);
    }
}
