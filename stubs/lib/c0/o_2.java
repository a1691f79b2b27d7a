package c0;

/** Stand-in: androidx.compose.ui.focus.FocusRequester (b = requestFocus; static b Default, c Cancel). */
public class o_2 {
    public static final o_2 b = new o_2();
    public static final o_2 c = new o_2();
    public int requests;
    public void b() { requests++; }
    public void requestFocus() { requests++; }
}
