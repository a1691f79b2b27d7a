package j0;

/** Stand-in: androidx.compose.ui.graphics.painter.Painter (headless: the resource id). */
public class b_2 {
    public final int resId;
    public b_2(int resId) { this.resId = resId; }
    @Override public String toString() { return "Painter(" + resId + ")"; }
}
