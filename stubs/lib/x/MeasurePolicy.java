package x;

/** Stand-in: readable name of ColumnMeasurePolicy (x.s_2). */
public class MeasurePolicy extends s_2 {
}
