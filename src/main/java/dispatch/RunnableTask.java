/*
 * Wraps a plain Runnable as a QueuedTask so it carries scheduling metadata.
 */
package dispatch;

import coroutines.ApiCalls;

public final class RunnableTask extends QueuedTask {
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.block = block;
    }

    @Override
    public final void run() {
        block.run();
    }

    @Override
    public final String toString() {
        // Builds a debug label from the block's class name, identity hash, submission time and
        // blocking flag, e.g. "Task[Foo@1a2b, 100, Blocking]".
        return "Task[" + block.getClass().getSimpleName() + '@' + ApiCalls.identityHash(block) + ", " + submissionTime + ", " + (blocking ? "Blocking" : "Non-blocking") + ']';
    }
}
