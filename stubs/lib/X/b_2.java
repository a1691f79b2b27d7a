package X;

/** Stand-in: androidx.compose.ui.Alignment.Companion (f TopStart, g TopCenter, j Center, k CenterEnd, m BottomCenter, o Top, p CenterVertically, q Bottom, r Start, s CenterHorizontally, t End). */
public final class b_2 {
    public static final headless.Align f = new headless.Align("TopStart");
    public static final headless.Align g = new headless.Align("TopCenter");
    public static final headless.Align j = new headless.Align("Center");
    public static final headless.Align k = new headless.Align("CenterEnd");
    public static final headless.Align m = new headless.Align("BottomCenter");
    public static final headless.Align o = new headless.Align("Top");
    public static final headless.Align p = new headless.Align("CenterVertically");
    public static final headless.Align q = new headless.Align("Bottom");
    public static final headless.Align r = new headless.Align("Start");
    public static final headless.Align s = new headless.Align("CenterHorizontally");
    public static final headless.Align t = new headless.Align("End");
    private b_2() { }
}
