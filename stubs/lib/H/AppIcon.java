package H;

/** Stand-in: readable name of material3 Icon(painter, ...) (H.X_2.a). */
public final class AppIcon {
    private AppIcon() { }
    public static void icon(Object painter, String contentDescription, Object modifier, long tint, L.p_2 c, int changed, int defaults) {
        X_2.a(painter, contentDescription, modifier, tint, c, changed, defaults);
    }
}
