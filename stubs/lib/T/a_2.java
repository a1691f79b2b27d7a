package T;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl: invokes its block with the arity the block takes. */
public class a_2 implements L3.a_2, L3.c_2, L3.e_2, L3.f_2 {
    public final int key;
    public final Object block;

    public a_2(int key, Object block, boolean tracked) { this.key = key; this.block = block; }

    @Override public Object a() { return headless.Ui.call(block); }
    @Override public Object f(Object p1) { return headless.Ui.call(block, p1); }

    /** (composer, changed); a block that wants a receiver gets the shared layout scope. */
    @Override public Object e(Object p1, Object p2) {
        if (!(block instanceof Function2) && block instanceof Function3 f3) return f3.invoke(headless.Scope.INSTANCE, p1, p2);
        return headless.Ui.call(block, p1, p2);
    }

    /** (scope, composer, changed); a block without a receiver gets (composer, changed). */
    @Override public Object d(Object p1, Object p2, Object p3) {
        if (!(block instanceof Function3) && block instanceof Function2 f2) return f2.invoke(p2, p3);
        return headless.Ui.call(block, p1, p2, p3);
    }
}
