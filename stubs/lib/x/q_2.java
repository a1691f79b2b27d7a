package x;

/** Stand-in: androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy). */
public final class q_2 {
    private q_2() { }
    /**
     * Ignores all four arguments and returns a fresh policy, while Compose's columnMeasurePolicy
     * builds one from the arrangement and alignment.
     */
    public static x.MeasurePolicy a(Object arrangement, Object alignment, Object composer, int changed) { return new layout.ColumnMeasurePolicy(); }
}
