package K0;

/** Stand-in: androidx.compose.ui.text.font.Font (a resource font with its weight). */
public class B_2 {
    public final int a;
    public final v_2 b;
    public B_2(int resId, v_2 weight) { a = resId; b = weight; }
}
