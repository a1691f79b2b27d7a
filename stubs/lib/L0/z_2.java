package L0;

/** Stand-in: androidx.compose.ui.text.input.TextFieldValue (a = text, b = selection as a packed TextRange). */
public class z_2 {
    public final F0.f_2 a;
    public final long b;
    public z_2(F0.f_2 text, long selection) { a = text; b = selection; }
    /** The R8 form of TextFieldValue(text: String, selection): (defaults mask, selection, text). */
    public z_2(int mask, long selection, String text) { this(new F0.f_2(text), selection); }
    /** copy$default(value, text, selection, mask). */
    public static z_2 a(z_2 v, F0.f_2 text, long selection, int mask) { return new z_2(text != null ? text : v.a, selection); }
    @Override public String toString() { return a.a; }
}
