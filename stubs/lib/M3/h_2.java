package M3;

/** Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under its minified name (g = bound receiver), written (arity, flags, owner, receiver, name, signature). */
public abstract class h_2 implements java.io.Serializable {
    public final int arity, flags;
    public final Class owner;
    public final Object g;
    public final String name, signature;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity; this.flags = flags; this.owner = owner; g = receiver; this.name = name; this.signature = signature;
    }

    @Override public String toString() { return "function " + name + " (Kotlin reflection is not available)"; }
}
