package dispatch;

import coroutinecontext.ContextElement;

/** Stand-in: kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under a readable name; scheduler hands on to the real dispatchers. */
public final class SchedulerHolder extends coroutines.ConnectionState {
    public static final SchedulerHolder instance = new SchedulerHolder();
    public TaskScheduler scheduler = new TaskScheduler();

    private SchedulerHolder() {}

    @Override public void dispatch(ContextElement context, Runnable block) { TaskScheduler.submit(scheduler, block, 6); }
    /**
     * Yield takes the same path as dispatch here, since TaskScheduler.enqueue ignores the
     * tail-dispatch flag.
     */
    @Override public void dispatchYield(ContextElement context, Runnable block) { TaskScheduler.submit(scheduler, block, 2); }
    @Override public void close() { throw new UnsupportedOperationException("Dispatchers.Default cannot be closed"); }
    @Override public String toString() { return "Dispatchers.Default"; }
}
