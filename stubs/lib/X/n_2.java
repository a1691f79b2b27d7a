package X;

/** Stand-in: androidx.compose.ui.Modifier.Node. */
public class n_2 {
    public n_2 f = this;
    public boolean r_3;
}
