package snapshots;

/** Stand-in: readable name of SnapshotStateList (V.r_2). */
public class StateList extends V.PrinterList {
}
