package androidx.compose.ui.focus;

/** Stand-in: FocusOwnerImpl under a minified name (a = clearFocus, d = moveFocus): headless no-ops. */
public class b_2 implements c0.g_2 {
    public static final b_2 INSTANCE = new b_2();
    public boolean cleared;
    public boolean a(int reason, boolean force, boolean refresh) { cleared = true; return true; }
    public boolean d(int direction) { return true; }
    @Override public void clearFocus(boolean force) { cleared = true; }
    @Override public boolean moveFocus(int direction) { return true; }
}
