package V;

/** Stand-in: readable name of SnapshotStateList (V.r_2). */
public class PrinterList extends r_2 {
}
