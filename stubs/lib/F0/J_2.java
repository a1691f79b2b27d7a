package F0;

/** Stand-in: androidx.compose.ui.text.TextStyle (the fields the app sets; nothing is drawn). */
public class J_2 {
    public final long color, fontSize;
    public final Object fontWeight, fontFamily;
    public J_2(long color, long fontSize, Object fontWeight, Object fontFamily) { this.color = color; this.fontSize = fontSize; this.fontWeight = fontWeight; this.fontFamily = fontFamily; }
    public J_2(long fontSize, Object fontWeight) { this(16L, fontSize, fontWeight, null); }

    /** TextStyle.copy$default: a value of 0 / null keeps the style's own. */
    public static J_2 a(J_2 s, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return new J_2(color != 0L ? color : s.color, fontSize != 0L ? fontSize : s.fontSize,
                fontWeight != null ? fontWeight : s.fontWeight, fontFamily != null ? fontFamily : s.fontFamily);
    }
}
