/*
 * Dispatcher that hands blocks to its scheduler field through TaskScheduler.submit. That field
 * must be set before the first dispatch, and the two dispatch methods differ only in the mode
 * value passed.
 */
package dispatch;

import coroutines.ConnectionState;

import coroutinecontext.ContextElement;

public abstract class SchedulerDispatcher extends ConnectionState {
    public TaskScheduler scheduler;

    @Override
    public final void dispatch(final ContextElement context, final Runnable block) {
        TaskScheduler.submit(scheduler, block, 6);
    }

    @Override
    public final void dispatchYield(ContextElement context, Runnable block) {
        TaskScheduler.submit(scheduler, block, 2);
    }
}
