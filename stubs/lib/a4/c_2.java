package a4;

/** Stand-in: kotlinx.coroutines.internal.ContextScope under its minified name, a V3.w_2 over a real context (as CoroutineScope(context) makes). */
public class c_2 implements V3.w_2 {
    private final kotlin.coroutines.CoroutineContext context;

    public c_2(kotlin.coroutines.CoroutineContext context) { this.context = context; }

    /** A scope over the context of a real one, e.g. kotlinx.coroutines.CoroutineScopeKt.MainScope(). */
    public c_2(kotlinx.coroutines.CoroutineScope scope) { this(scope.getCoroutineContext()); }

    @Override public kotlin.coroutines.CoroutineContext getCoroutineContext() { return context; }
    @Override public String toString() { return "CoroutineScope(coroutineContext=" + context + ')'; }
}
