package layout;

/** Stand-in: readable name of BoxKt (measurePolicy = x.n_2.e). */
public final class BoxPolicies {
    private BoxPolicies() { }
    public static measure.LayoutPolicy measurePolicy(Object alignment, boolean propagate) { return new x.BoxPolicy(); }
}
