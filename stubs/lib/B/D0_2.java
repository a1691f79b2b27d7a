package B;

import java.lang.reflect.Method;

/** Stand-in: R8-merged function reference (receiver::name, arity 1) used as a Function1; calls the named method by reflection. */
public class D0_2 implements L3.c_2 {
    public final Object receiver;
    public final Class<?> owner;
    public final String name, signature;

    public D0_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver; this.owner = owner; this.name = name; this.signature = signature;
    }

    @Override public Object f(Object arg) {
        for (Method m : owner.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1) {
                try {
                    m.setAccessible(true);
                    return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : receiver, arg);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }
        }
        throw new IllegalStateException("no method " + signature + " in " + owner);
    }
}
