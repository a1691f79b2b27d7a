package x3;

/** Stand-in: kotlin.Result.Failure under its minified name (f = exception); app.dashboard.B_2.a makes it. */
public final class i_2 implements java.io.Serializable {
    public final Throwable f;

    public i_2(Throwable exception) { f = exception; }

    @Override public boolean equals(Object o) { return o instanceof i_2 && java.util.Objects.equals(f, ((i_2) o).f); }
    @Override public int hashCode() { return java.util.Objects.hashCode(f); }
    @Override public String toString() { return "Failure(" + f + ')'; }
}
