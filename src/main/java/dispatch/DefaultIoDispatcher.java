/*
 * Dispatcher that hands every block directly to the shared scheduler in SchedulerHolder. Dispatch
 * and dispatchYield differ only in the last flag passed to enqueue.
 */
package dispatch;

import coroutines.Dispatcher;

import coroutinecontext.ContextElement;

import coroutinesupport.SystemProps;

public final class DefaultIoDispatcher extends Dispatcher {
    public static final DefaultIoDispatcher instance = new DefaultIoDispatcher();

    @Override
    public final void dispatch(ContextElement context, Runnable block) {
        SchedulerHolder.instance.scheduler.enqueue(block, true, false);
    }

    @Override
    public final void dispatchYield(ContextElement context, Runnable block) {
        SchedulerHolder.instance.scheduler.enqueue(block, true, true);
    }

    @Override
    public final Dispatcher limitedParallelism(int parallelism) {
        SystemProps.check(parallelism);
        // Requests at or above ParallelismLimits.max return this dispatcher unchanged, and smaller
        // ones get the base class's limited view.
        return (parallelism >= ParallelismLimits.max) ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
