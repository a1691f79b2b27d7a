package U0;

/** Stand-in: androidx.compose.ui.viewinterop.FocusGroupPropertiesNode (s = focusedChild). */
public class n_2 extends X.n_2 {
    public android.view.View s;
}
