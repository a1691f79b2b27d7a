package layout;

/** Stand-in: readable name of RowMeasurePolicy (x.N_2). */
public class RowMeasurePolicy extends x.N_2 {
}
