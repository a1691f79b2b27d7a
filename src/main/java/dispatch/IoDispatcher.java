/*
 * Singleton IO dispatcher that also works as a java.util.concurrent.Executor. Execute, dispatch
 * and dispatchYield all forward to a single limited view of DefaultIoDispatcher, built once in the
 * static initializer. Close throws, so callers cannot shut it down.
 */
package dispatch;

import coroutines.ConnectionState;

import coroutines.Dispatcher;

import coroutinecontext.ContextElement;

import coroutinecontext.EmptyContext;

import coroutinesupport.CoreCount;

import coroutinesupport.SystemProps;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ConnectionState implements Executor {
    public static final IoDispatcher instance = new IoDispatcher();

    public static final Dispatcher dispatcher;

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable command) {
        // Plain executor submissions run with the empty coroutine context.
        dispatch(EmptyContext.instance, command);
    }

    @Override
    public final void dispatch(ContextElement context, Runnable block) {
        IoDispatcher.dispatcher.dispatch(context, block);
    }

    @Override
    public final void dispatchYield(ContextElement context, Runnable block) {
        IoDispatcher.dispatcher.dispatchYield(context, block);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    static
    {
        // max(64, cores) gives 64 on an 8-core device and 128 on a 128-core one; it is passed to
        // SystemProps.readInt together with the io.parallelism property name.
        dispatcher = DefaultIoDispatcher.instance.limitedParallelism(SystemProps.readInt(Math.max(64, CoreCount.cores), 12, "kotlinx.coroutines.io.parallelism"));
    }
}
