package e0;

/** Stand-in: androidx.compose.ui.graphics.CanvasHolder (a = its AndroidCanvas). */
public class r_2 {
    public final app.canvas.d_2 a = new app.canvas.d_2();
}
