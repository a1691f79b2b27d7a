package L;

/** Stand-in: Composer.Empty marker type, and holder of k = structuralEqualityPolicy. */
public class V_2 {
    public static final V_2 k = new V_2();
    @Override public String toString() { return "Empty"; }
}
