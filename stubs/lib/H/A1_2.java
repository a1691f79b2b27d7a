package H;

/** Stand-in: androidx.compose.material3.TextKt (b = Text): records a Text node. */
public final class A1_2 {
    private A1_2() { }
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, L.p_2 c, int changed, int changed1, int defaults) {
        // Only text and modifier are kept; the styling arguments are ignored.
        Widgets.text(c, text, modifier);
    }
}
