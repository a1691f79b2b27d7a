package T;

/** Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl: invokes its block with the arity it is called with. */
public class a_2 implements L3.a_2, L3.c_2, L3.e_2, L3.f_2 {
    public final int key;
    public final Object block;

    public a_2(int key, Object block, boolean tracked) { this.key = key; this.block = block; }

    @Override public Object a() { return headless.Ui.call(block); }
    @Override public Object f(Object p1) { return headless.Ui.call(block, p1); }
    @Override public Object e(Object p1, Object p2) { return headless.Ui.call(block, p1, p2); }
    @Override public Object d(Object p1, Object p2, Object p3) { return headless.Ui.call(block, p1, p2, p3); }
}
