package H;

/** Stand-in: readable name (the code's) of material3 CircularProgressIndicator (an indeterminate spinner). */
public final class AppDivider {
    private AppDivider() { }
    public static void divider(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, L.p_2 c, int changed) {
        headless.Ui.leaf(c, "Progress", modifier).set("indeterminate", true);
    }
}
