package R0;

/** Stand-in: androidx.compose.ui.unit.Dp (boxed; f = value). */
public class e_2 {
    public final float f;
    public e_2(float f) { this.f = f; }
    /**
     * Compares with ==, so a NaN Dp never equals itself and 0 equals -0 in this stub, unlike Dp,
     * which compares with Float.compare.
     */
    @Override public boolean equals(Object o) { return o instanceof e_2 d && d.f == f; }
    @Override public int hashCode() { return Float.hashCode(f); }
}
