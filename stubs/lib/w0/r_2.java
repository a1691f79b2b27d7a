package w0;

/** Stand-in: androidx.compose.ui.node.NodeCoordinator (h measuredSize, S localToWindow, O tail node). */
public class r_2 {
    public long h;
    public final X.n_2 O = new X.n_2();
    public long S(long offset) { return offset; }
}
