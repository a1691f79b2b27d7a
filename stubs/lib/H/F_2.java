package H;

/** Stand-in: androidx.compose.material3.ColorScheme (36 colors in constructor order: primary, onPrimary, ..., surfaceDim). */
public class F_2 {
    public final long[] colors;
    /**
     * Only seven colours have getters here; the library exposes every one.
     */
    public F_2(long... colors) { this.colors = colors; }
    public long getPrimary() { return colors[0]; }
    public long getOnPrimary() { return colors[1]; }
    public long getBackground() { return colors[13]; }
    public long getSurface() { return colors[15]; }
    public long getOnSurface() { return colors[16]; }
    public long getError() { return colors[22]; }
    public long getOutline() { return colors[26]; }
}
