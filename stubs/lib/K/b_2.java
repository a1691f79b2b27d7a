package K;

import static H.Widgets.color;

/** Stand-in: androidx.compose.material3.tokens.ColorDarkTokens (baseline dark colors; a ErrorContainer ... x TertiaryContainer, alphabetical). */
public final class b_2 {
    private b_2() { }
    public static final long a = color(0xFF8C1D18L), b = color(0xFF322F35L), c = color(0xFF6750A4L), d = color(0xFFE6E0E9L), e = color(0xFFE6E0E9L),
            f = color(0xFF601410L), g = color(0xFFF9DEDCL), h = color(0xFFEADDFFL), i = color(0xFF332D41L), j = color(0xFFE8DEF8L),
            k = color(0xFF492532L), l = color(0xFFFFD8E4L), m = color(0xFF49454FL), n = color(0xFF4F378BL), o = color(0xFF000000L),
            p = color(0xFF4A4458L), q = color(0xFF3B383EL), r = color(0xFF2B2930L), s = color(0xFF1D1B20L), t = color(0xFF0F0D13L),
            u = color(0xFF141218L), v = color(0xFF211F26L), w = color(0xFFEFB8C8L), x = color(0xFF633B48L);
}
