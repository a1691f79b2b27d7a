package coroutines;

/** Stand-in: misleading readable name of kotlinx.coroutines.ExecutorCoroutineDispatcher: a Dispatcher that can be closed. */
public abstract class ConnectionState extends Dispatcher implements java.io.Closeable {
    @Override public void close() {}
}
