/*
 * Context falls back to the newest root's activity outside composition.
 */
package headless;

/** Headless Compose: composer.k(local) = CompositionLocal.current. */
public final class Locals {
    private Locals() { }
    public static Object consume(Object c, Object local) {
        if (local instanceof L.Q0_2 q) return q.current();
        if (local instanceof java.util.function.Supplier<?> s) return s.get();
        return local;
    }

    /** The activity of the running composition (LocalContext). */
    public static android.content.Context context() {
        androidx.compose.runtime.Composer c = Root.currentComposer();
        if (c != null && c.root.activity != null) return c.root.activity;
        Root r = Root.last();
        return r == null ? null : r.activity;
    }
}
