package m0;

/** Stand-in: androidx.compose.ui.hapticfeedback.HapticFeedback (a = performHapticFeedback; headless: counted). */
public class a_2 {
    public static final m0.Initializer INSTANCE = new m0.Initializer();
    public int performed;
    /**
     * Only counts calls; nothing vibrates.
     */
    public void a(int type) { performed++; }
    public void performHapticFeedback(int type) { performed++; }
}
