package x;

/** Stand-in: merged Kotlin lambda (Function2): the alignment of spacedBy. */
public class i_2 implements L3.e_2 {
    public i_2(int arity, int kind) { }
    @Override public Object e(Object a, Object b) { return 0; }
}
