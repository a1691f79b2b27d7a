package app.canvas;

/** Stand-in: androidx.compose.ui.graphics.AndroidCanvas under its minified name (a = the framework canvas it draws into; g = save, b = restore). */
public class d_2 implements e0.q_2 {
    public android.graphics.Canvas a = app.canvas.CanvasUtilsHolder.EMPTY;
    public void g() { a.save(); }
    public void b() { a.restore(); }
}
