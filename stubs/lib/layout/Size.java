package layout;

/** Stand-in: readable (misnamed) name of Arrangement (spacedBy, spaceBetween). */
public final class Size {
    public static final Spacing spaceBetween = x.j_2.f;
    private Size() { }
    public static Spacing spacedBy(float dp) { return x.j_2.g(dp); }
}
