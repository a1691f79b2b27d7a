package B;

/**
 * Stand-in: an R8-merged kotlin.jvm.internal.FunctionReferenceImpl subclass used as Function1, written
 * (arity, receiver, owner, name, signature, flags, case id): invoking it calls the named one-argument method of
 * the owner on the bound receiver, as the function reference does.
 */
public final class D0_2 extends M3.h_2 implements L3.c_2 {
    public final int caseId;

    public D0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    @Override public Object f(Object p1) {
        try {
            for (java.lang.reflect.Method m : owner.getDeclaredMethods())
                if (m.getName().equals(name) && m.getParameterCount() == 1 && (signature == null || signature.startsWith(name + "(" ))) {
                    m.setAccessible(true);
                    return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : g, p1);
                }
            throw new NoSuchMethodError(owner.getName() + '.' + signature);
        } catch (java.lang.reflect.InvocationTargetException e) {
            app.dashboard.B_2.sneaky(e.getCause());
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
