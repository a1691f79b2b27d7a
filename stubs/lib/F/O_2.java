package F;

/** Stand-in: androidx.compose.foundation.text.TextFieldPreparedSelection (f = selection, g = text; no moves headless). */
public class O_2 {
    public long f;
    public F0.f_2 g;
    public final L0.z_2 a;
    public O_2(L0.z_2 value, L0.s_2 mapping, Object layout, Z_2 state) { a = value; f = value.b; g = value.a; }
}
