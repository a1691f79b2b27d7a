package layout;

/** Stand-in: readable (misnamed) holder of columnMeasurePolicy (x.q_2.a). */
public final class Box {
    private Box() { }
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return new ColumnMeasurePolicy(); }
}
