package coroutinesupport;

/** Stand-in: kotlinx.coroutines.internal AVAILABLE_PROCESSORS. */
public final class CoreCount {
    public static final int cores = Runtime.getRuntime().availableProcessors();
    private CoreCount() {}
}
