package c0;

/** Stand-in: androidx.compose.ui.focus.FocusInteropUtils_androidKt (H toAndroidFocusDirection, D requestInteropFocus). */
public final class d_2 {
    private d_2() { }
    public static Integer H(int d) {
        switch (d) { case 1: return android.view.View.FOCUS_FORWARD; case 2: return android.view.View.FOCUS_BACKWARD; case 3: return android.view.View.FOCUS_LEFT;
            case 4: return android.view.View.FOCUS_RIGHT; case 5: return android.view.View.FOCUS_UP; case 6: return android.view.View.FOCUS_DOWN; default: return null; }
    }
    public static boolean D(android.view.View v, Integer direction, android.graphics.Rect rect) {
        return direction == null ? v.requestFocus() : v.requestFocus(direction, rect);
    }
}
