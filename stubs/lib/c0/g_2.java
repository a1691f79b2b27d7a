package c0;

/** Stand-in: androidx.compose.ui.focus.FocusManager. */
public interface g_2 {
    void clearFocus(boolean force);
    boolean moveFocus(int direction);
}
