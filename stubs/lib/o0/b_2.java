package o0;

/** Stand-in: androidx.compose.ui.input.key.KeyEvent (boxed; a = the Android event). */
public class b_2 {
    public final android.view.KeyEvent a;
    public b_2(android.view.KeyEvent a) { this.a = a; }
}
