package x;

/** Stand-in: androidx.compose.foundation.layout.RowMeasurePolicy. */
public class N_2 implements measure.LayoutPolicy {
    /**
     * Has no measuring code, unlike Compose's RowMeasurePolicy, which measures and places the
     * row's children.
     */
    @Override public String kind() { return "Row"; }
}
