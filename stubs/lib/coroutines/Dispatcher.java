package coroutines;

import coroutinecontext.ContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stand-in: readable name of kotlinx.coroutines.CoroutineDispatcher; a real dispatcher whose dispatch takes the context as ContextElement. */
public abstract class Dispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public abstract void dispatch(ContextElement context, Runnable block);

    public void dispatchYield(ContextElement context, Runnable block) { dispatch(context, block); }

    @Override public final void dispatch(CoroutineContext context, Runnable block) { dispatch(ContextElement.of(context), block); }

    @Override public final void dispatchYield(CoroutineContext context, Runnable block) { dispatchYield(ContextElement.of(context), block); }

    /** A view of this dispatcher running at most parallelism blocks at once (the real limitedParallelism). */
    public Dispatcher limitedParallelism(int parallelism) { return of(super.limitedParallelism(parallelism, null)); }

    public static Dispatcher of(kotlinx.coroutines.CoroutineDispatcher d) {
        if (d instanceof Dispatcher) return (Dispatcher) d;
        return new Dispatcher() {
            @Override public void dispatch(ContextElement context, Runnable block) { d.dispatch(context, block); }
            @Override public boolean isDispatchNeeded(CoroutineContext context) { return d.isDispatchNeeded(context); }
            @Override public String toString() { return d.toString(); }
        };
    }
}
