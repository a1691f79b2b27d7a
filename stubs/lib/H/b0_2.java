/*
 * Records each call as a node with its handlers and enabled flag, ignoring the shape, colors,
 * elevation, border, padding, thickness and dialog properties that the real Material 3 composables
 * draw with or obey.
 */
package H;

import headless.Node;
import headless.Ui;

/**
 * Stand-in: R8-merged material3 composables: a AlertDialog, b Button, c HorizontalDivider, d IconButton, f OutlinedButton,
 * g TextButton. A set bit 4 in the defaults mask means enabled was left at its default (true).
 */
public final class b0_2 {
    private b0_2() { }

    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            L.p_2 c, int changed, int changed1) {
        Node n = Ui.open(c, "Dialog", modifier);
        n.on("dismiss", onDismissRequest);
        Widgets.slots(c, icon, title, text, confirmButton, dismissButton);
        Ui.close(c);
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, L.p_2 c, int changed, int defaults) {
        Widgets.pressable(c, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, Widgets.scope());
    }

    public static void c(Object modifier, float thickness, long color, L.p_2 c, int changed, int defaults) {
        Ui.leaf(c, "Divider", modifier);
    }

    public static void d(Object onClick, Object modifier, boolean enabled, Object colors, Object content, L.p_2 c, int changed, int defaults) {
        Widgets.pressable(c, "IconButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, null);
    }

    public static void f(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object elevation,
            Object content, L.p_2 c, int changed, int defaults) {
        Widgets.pressable(c, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, Widgets.scope());
    }

    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content,
            L.p_2 c, int changed, int defaults) {
        Widgets.pressable(c, "TextButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, Widgets.scope());
    }
}
