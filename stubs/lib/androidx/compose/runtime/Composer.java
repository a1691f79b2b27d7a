package androidx.compose.runtime;

/** Stand-in: androidx.compose.runtime.Composer: the one run-time composer class of the headless Compose (every alias is a supertype). */
public class Composer extends runtime.UiComposer {
    public Composer(headless.Root root) { super(root); }

    /** The composer of the pass running on this thread (for Kotlin-form composables), or null. */
    public static Composer getCurrent() { return headless.Root.currentComposer(); }
}
