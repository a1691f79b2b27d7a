package V3;

/** Stand-in: readable name of kotlinx.coroutines.CoroutineDispatcher, as a type the decompiled interception code casts to. */
public interface CoroutineDispatcher extends B3.ContinuationInterceptor {
}
