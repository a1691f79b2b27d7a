package L;

/** Stand-in: androidx.compose.runtime.RecomposeScopeOwner. */
public class u_2 {
    /**
     * Schedules every root for recomposition instead of invalidating only the given scope.
     */
    public int m(q0_2 scope, Object instance) { headless.Root.scheduleAll(); return 0; }
}
