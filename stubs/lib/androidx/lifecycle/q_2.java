package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in: LifecycleCoroutineScope under its minified name, over the real lifecycleScope. */
public final class q_2 implements CoroutineScope {
    public final LifecycleCoroutineScope scope;

    q_2(LifecycleCoroutineScope scope) { this.scope = scope; }

    @Override public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
}
