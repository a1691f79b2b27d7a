package V;

/** Stand-in: readable name of SnapshotStateMap (V.u_2). */
public class PrinterSink extends u_2 {
}
