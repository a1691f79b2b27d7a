package layout;

/** Stand-in: readable name of ColumnMeasurePolicy (x.s_2). */
public class ColumnMeasurePolicy extends x.MeasurePolicy {
}
