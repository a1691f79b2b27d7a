package c0;

/** Stand-in: androidx.compose.ui.focus.FocusDirection (boxed; a = value). */
public class b_2 {
    public final int a;
    public b_2(int a) { this.a = a; }
}
