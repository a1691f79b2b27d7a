package x;

/** Stand-in: androidx.compose.foundation.layout.RowKt (a = rowMeasurePolicy). */
public final class M_2 {
    private M_2() { }
    /**
     * Ignores all four arguments and returns a fresh policy, while Compose's rowMeasurePolicy
     * builds one from the arrangement and alignment.
     */
    public static N_2 a(Object arrangement, Object alignment, Object composer, int changed) { return new layout.RowMeasurePolicy(); }
}
