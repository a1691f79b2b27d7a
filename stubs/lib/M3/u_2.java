package M3;

/** Stand-in: kotlin.jvm.internal.Ref.ObjectRef under its minified name (f = element). */
public final class u_2 implements java.io.Serializable {
    public Object f;
    @Override public String toString() { return String.valueOf(f); }
}
