package M3;

/** Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under its minified name; g = the bound receiver. Written as (arity, flags, owner, receiver, name, signature). */
public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object g;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        g = receiver;
    }
}
