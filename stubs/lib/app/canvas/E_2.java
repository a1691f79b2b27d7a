package app.canvas;

/** Stand-in: androidx.compose.ui.graphics.LinearGradient brush (colors, start offset, end offset). */
public class E_2 {
    public final java.util.List<?> a;
    public final long b, c;
    public E_2(java.util.List<?> colors, long start, long end) { a = colors; b = start; c = end; }
}
