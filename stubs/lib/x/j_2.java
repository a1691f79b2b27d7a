package x;

/** Stand-in: androidx.compose.foundation.layout.Arrangement (a Start, c Top, d Center, e SpaceEvenly, f SpaceBetween, g spacedBy). */
public final class j_2 {
    public static final layout.Spacing a = new layout.Spacing(0);
    public static final layout.Spacing b = new layout.Spacing(0);
    public static final layout.Spacing c = new layout.Spacing(0);
    public static final layout.Spacing d = new layout.Spacing(0);
    public static final layout.Spacing e = new layout.Spacing(0);
    public static final layout.Spacing f = new layout.Spacing(0);
    private j_2() { }
    public static layout.Spacing g(float dp) { return new layout.Spacing(dp); }
}
