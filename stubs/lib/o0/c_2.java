package o0;

/** Stand-in: androidx.compose.ui.input.key.KeyEvent_androidKt (g = type: 2 KeyDown, 1 KeyUp). */
public final class c_2 {
    private c_2() { }
    public static int g(android.view.KeyEvent e) { int a = e.getAction(); return a == android.view.KeyEvent.ACTION_DOWN ? 2 : a == android.view.KeyEvent.ACTION_UP ? 1 : 0; }
}
