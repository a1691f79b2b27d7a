package t;

/** Stand-in: androidx.compose.foundation.BorderStroke (width, color). */
public class t_2 {
    public final float a;
    public final Object b;
    public t_2(float width, Object brushOrColor) { a = width; b = brushOrColor; }
    public t_2(float width, long color) { this(width, (Object) color); }
}
