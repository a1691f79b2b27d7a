package H;

/** Stand-in: androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme, d = lightColorScheme$default). */
public final class H_2 {
    private H_2() { }
    public static final L.Q0_2 a = new L.Q0_2(() -> d(Widgets.color(0xFF6750A4L), Widgets.color(0xFFFFFFFFL), Widgets.color(0xFF625B71L),
            Widgets.color(0xFFFEF7FFL), Widgets.color(0xFFFEF7FFL), Widgets.color(0xFF1D1B20L), Widgets.color(0xFFB3261EL), 0));

    /** lightColorScheme(primary, onPrimary, secondary, background, surface, onSurface, error); the rest from the light baseline. */
    public static F_2 d(long primary, long onPrimary, long secondary, long background, long surface, long onSurface, long error, int mask) {
        long[] c = new long[36];
        long[] base = {0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L, 0xFF1D192BL,
                0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFEF7FFL, 0xFF1D1B20L, 0xFFFEF7FFL, 0xFF1D1B20L, 0xFFE7E0ECL,
                0xFF49454FL, 0xFF6750A4L, 0xFF322F35L, 0xFFF5EFF7L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL,
                0xFFCAC4D0L, 0xFF000000L, 0xFFFEF7FFL, 0xFFF3EDF7L, 0xFFECE6F0L, 0xFFE6E0E9L, 0xFFF7F2FAL, 0xFFFFFFFFL, 0xFFDED8E1L};
        for (int i = 0; i < 36; i++) c[i] = Widgets.color(base[i]);
        // Every argument is used even where its mask bit is set, where the library would take the
        // baseline default instead.
        c[0] = primary; c[1] = onPrimary; c[5] = secondary; c[13] = background; c[15] = surface; c[16] = onSurface; c[22] = error; c[19] = primary;
        return new F_2(c);
    }
}
