package coroutines;

/** Stand-in: readable name of the holder of Dispatchers.Default (DefaultScheduler). */
public final class SchedulerRegistry {
    public static final dispatch.SchedulerHolder defaultDispatcher = dispatch.SchedulerHolder.instance;
    private SchedulerRegistry() {}
}
