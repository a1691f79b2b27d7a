package x3;

/** Stand-in: kotlin.Unit under its minified name (a = INSTANCE). x3.Unit and core.Unit are equal to it. */
public class n_2 {
    public static final n_2 a = new n_2();
    n_2() {}
    protected n_2(int unused) {}
    @Override public boolean equals(Object o) { return o instanceof n_2 || o == kotlin.Unit.INSTANCE; }
    @Override public int hashCode() { return kotlin.Unit.INSTANCE.hashCode(); }
    @Override public String toString() { return "kotlin.Unit"; }
}
