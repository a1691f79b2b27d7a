package widgets;

/** Stand-in: readable name of material3 Text (H.A1_2.b). */
public final class AppText {
    private AppText() { }
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, L.p_2 c, int changed, int changed1, int defaults) {
        // Ignores all style arguments, unlike material3 Text.
        H.Widgets.text(c, text, modifier);
    }
}
