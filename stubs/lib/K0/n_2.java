package K0;

/** Stand-in: androidx.compose.ui.text.font.FontListFontFamily. */
public class n_2 {
    public final java.util.List<?> a;
    /**
     * Takes an empty list, which Compose's font family rejects.
     */
    public n_2(java.util.List<?> fonts) { a = fonts; }
}
