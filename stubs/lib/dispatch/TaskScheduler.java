package dispatch;

/** Stand-in: kotlinx.coroutines.scheduling.CoroutineScheduler under a readable name; hands blocks on to the real Dispatchers.IO (blocking) or Dispatchers.Default. */
public final class TaskScheduler {
    public void enqueue(Runnable block, boolean blocking, boolean tailDispatch) {
        kotlinx.coroutines.CoroutineDispatcher d = blocking ? kotlinx.coroutines.Dispatchers.getIO() : kotlinx.coroutines.Dispatchers.getDefault();
        d.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    /** dispatch$default(scheduler, block, taskContext, tailDispatch, mask): bit 1 = non-blocking context, bit 2 = no tail dispatch. */
    public static void submit(TaskScheduler scheduler, Runnable block, int mask) { scheduler.enqueue(block, false, (mask & 4) == 0); }
}
