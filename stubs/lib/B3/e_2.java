package B3;

/** Stand-in: kotlin.coroutines.ContinuationInterceptor under its minified name; f = ContinuationInterceptor.Key. */
public final class e_2 {
    public static final kotlin.coroutines.ContinuationInterceptor.Key f = kotlin.coroutines.ContinuationInterceptor.Key;
    private e_2() {}
}
