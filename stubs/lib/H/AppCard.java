package H;

/** Stand-in: readable name (the code's) of material3 TextButton (H.b0_2.g). */
public final class AppCard {
    private AppCard() { }
    public static void card(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content,
            L.p_2 c, int changed, int defaults) {
        b0_2.g(onClick, modifier, enabled, shape, colors, border, content, c, changed, defaults);
    }
}
