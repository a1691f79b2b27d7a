/*
 * Not a Brush here, unlike SolidColor.
 */
package app.canvas;

/** Stand-in: androidx.compose.ui.graphics.SolidColor brush. */
public class T_2 {
    public final long a;
    public T_2(long color) { a = color; }
}
