package B3;

/** Stand-in: readable name of kotlin.coroutines.ContinuationInterceptor. */
public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor {
}
