package V3;

/** Stand-in: kotlinx.coroutines.CoroutineScope under its minified name; adapt(..) views a real scope (e.g. the coroutine a real builder passes as receiver) as w_2. */
public interface w_2 extends ApiClient {
    static Object adapt(Object x) { return x instanceof kotlinx.coroutines.CoroutineScope && !(x instanceof w_2) ? of((kotlinx.coroutines.CoroutineScope) x) : x; }

    static w_2 of(kotlinx.coroutines.CoroutineScope s) {
        if (s == null || s instanceof w_2) return (w_2) s;
        return new w_2() {
            @Override public kotlin.coroutines.CoroutineContext getCoroutineContext() { return s.getCoroutineContext(); }
            @Override public String toString() { return s.toString(); }
        };
    }
}
