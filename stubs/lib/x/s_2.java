package x;

/** Stand-in: androidx.compose.foundation.layout.ColumnMeasurePolicy. */
public class s_2 implements measure.LayoutPolicy {
    /**
     * Has no measuring code, unlike Compose's ColumnMeasurePolicy, which measures and places the
     * column's children.
     */
    @Override public String kind() { return "Column"; }
}
