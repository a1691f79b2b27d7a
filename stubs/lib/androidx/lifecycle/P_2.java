package androidx.lifecycle;

/** Stand-in: androidx.lifecycle LifecycleOwnerKt under its minified name (g = lifecycleScope). */
public final class P_2 {
    private P_2() {}

    public static q_2 g(LifecycleOwner owner) { return new q_2(LifecycleOwnerKt.getLifecycleScope(owner)); }
}
