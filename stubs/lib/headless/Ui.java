package headless;

import L.p_2;

/** Headless Compose: helpers for widget stand-ins (open/close nodes, run content slots, call handlers). */
public final class Ui {
    private Ui() { }

    /** Opens a node of this kind as a child of the current node; close it with {@link #close}. */
    public static Node open(Object c, String kind, Object modifier) { return comp(c).openNode(kind, modifier); }

    public static void close(Object c) { comp(c).closeNode(); }

    /** A node without content. */
    public static Node leaf(Object c, String kind, Object modifier) { Node n = open(c, kind, modifier); close(c); return n; }

    public static p_2 comp(Object c) { return c instanceof p_2 p ? p : Root.currentComposer(); }

    /** Runs a content slot: Function2 (composer, changed), Function3 (scope, composer, changed) or Function0. */
    public static void run(Object c, Object slot) { run(c, slot, null); }

    public static void run(Object c, Object slot, Object scope) {
        if (slot == null) return;
        p_2 comp = comp(c);
        if (slot instanceof kotlin.jvm.functions.Function3 f3 && (scope != null || !(slot instanceof kotlin.jvm.functions.Function2)))
            f3.invoke(scope != null ? scope : Scope.INSTANCE, comp, 0);
        else if (slot instanceof kotlin.jvm.functions.Function2 f2) f2.invoke(comp, 0);
        else if (slot instanceof kotlin.jvm.functions.Function0 f0) f0.invoke();
        else if (slot instanceof kotlin.jvm.functions.Function1 f1) f1.invoke(comp);
    }

    /** Calls a handler of any Function0..3 shape with as many of args as it takes. */
    @SuppressWarnings("unchecked")
    public static Object call(Object h, Object... a) {
        Object a0 = a.length > 0 ? a[0] : null, a1 = a.length > 1 ? a[1] : null, a2 = a.length > 2 ? a[2] : null;
        if (h instanceof kotlin.jvm.functions.Function0 f && a.length == 0) return f.invoke();
        if (h instanceof kotlin.jvm.functions.Function1 f && a.length <= 1) return f.invoke(a0);
        if (h instanceof kotlin.jvm.functions.Function2 f && a.length <= 2) return f.invoke(a0, a1);
        if (h instanceof kotlin.jvm.functions.Function3 f) return f.invoke(a0, a1, a2);
        if (h instanceof kotlin.jvm.functions.Function0 f) return f.invoke();
        if (h instanceof kotlin.jvm.functions.Function1 f) return f.invoke(a0);
        if (h instanceof kotlin.jvm.functions.Function2 f) return f.invoke(a0, a1);
        if (h instanceof Runnable r) { r.run(); return null; }
        throw new IllegalArgumentException("not a handler: " + h);
    }

    /** remember { factory() } in the current group. */
    public static Object remember(Object c, java.util.function.Supplier<Object> factory) {
        p_2 comp = comp(c);
        Object v = comp.L();
        if (v == L.l_2.a) { v = factory.get(); comp.d0(v); }
        return v;
    }
}
