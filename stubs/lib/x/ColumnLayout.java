package x;

/** Stand-in: readable name of ColumnKt (columnPolicy = x.q_2.a). */
public final class ColumnLayout {
    private ColumnLayout() { }
    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) { return q_2.a(arrangement, alignment, composer, changed); }
}
