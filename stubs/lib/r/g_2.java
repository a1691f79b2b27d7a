package r;

/** Stand-in: the merged size lambdas of expandVertically (5) / shrinkVertically (6): the full size. */
public class g_2 implements L3.c_2 {
    public final int arity, kind;
    public g_2(int arity, int kind) { this.arity = arity; this.kind = kind; }
    @Override public Object f(Object size) { return size; }
}
