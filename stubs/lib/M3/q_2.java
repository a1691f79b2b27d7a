package M3;

/** Stand-in: kotlin.jvm.internal.Ref.BooleanRef under its minified name (f = element). */
public final class q_2 implements java.io.Serializable {
    public boolean f;
    @Override public String toString() { return String.valueOf(f); }
}
