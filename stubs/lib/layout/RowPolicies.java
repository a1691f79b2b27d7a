package layout;

/** Stand-in: readable name of RowKt (rowMeasurePolicy = x.M_2.a). */
public final class RowPolicies {
    private RowPolicies() { }
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return new RowMeasurePolicy(); }
}
