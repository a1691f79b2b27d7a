package H;

import headless.Node;
import headless.Ui;

/** Headless Compose: shared helpers of the Material stand-ins (node recording, packed colors and sizes). */
public final class Widgets {
    private Widgets() { }

    /** Color(0xAARRGGBB) packed as Compose does (sRGB: argb in the high 32 bits). */
    public static long color(long argb) { return (argb & 0xffffffffL) << 32; }

    /** TextUnit in sp (type bits 1 << 32 over the float bits). */
    public static long sp(float v) { return 0x100000000L | (Float.floatToRawIntBits(v) & 0xffffffffL); }

    /** A Text leaf. */
    public static Node text(Object c, Object text, Object modifier) {
        Node n = Ui.leaf(c, "Text", modifier);
        n.text = text == null ? "" : text.toString();
        return n;
    }

    /** A pressable widget: records onClick and enabled, runs its content (with scope if the slot takes one). */
    public static Node pressable(Object c, String kind, Object onClick, Object modifier, boolean enabled, Object content, Object scope) {
        Node n = Ui.open(c, kind, modifier);
        n.on("click", onClick);
        if (!enabled) n.enabled = false;
        Ui.run(c, content, scope);
        Ui.close(c);
        return n;
    }

    /** The Row/Column/Box receiver handed to scoped content slots. */
    public static Object scope() { return headless.Scope.INSTANCE; }

    /** Runs slots that take no receiver, in order. */
    public static void slots(Object c, Object... slots) { for (Object s : slots) Ui.run(c, s); }
}
