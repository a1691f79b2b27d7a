package x;

/** Stand-in: merged Kotlin lambda (Function3): composed {} factory (IME padding); returns the modifier. */
public class Y_2 implements L3.f_2 {
    public Y_2(int arity, int kind) { }
    @Override public Object d(Object m, Object c, Object changed) { return headless.Mod.same(m); }
}
