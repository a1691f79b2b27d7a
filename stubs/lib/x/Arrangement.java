package x;

/** Stand-in: readable name of Arrangement (x.j_2). */
public final class Arrangement {
    private Arrangement() { }
    public static final layout.Spacing top = j_2.c, start = j_2.a, center = j_2.d, spaceBetween = j_2.f;
    public static layout.Spacing spacedBy(float dp) { return j_2.g(dp); }
}
