package dispatch;

/** Stand-in: kotlinx.coroutines.scheduling MAX_POOL_SIZE under a readable name. */
public final class ParallelismLimits {
    public static final int max = coroutinesupport.SystemProps.readInt((1 << 21) - 2, 12, "kotlinx.coroutines.scheduler.max.pool.size");
    private ParallelismLimits() {}
}
