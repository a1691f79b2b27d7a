package V3;

/** Stand-in: kotlinx.coroutines.CancellableContinuation under its minified name (v = isActive, o = resumeWith); of(..) views a real one as h_2. */
public interface h_2 {
    boolean v();

    void o(Object result);

    static h_2 of(kotlinx.coroutines.CancellableContinuation<?> c) {
        @SuppressWarnings("unchecked") kotlinx.coroutines.CancellableContinuation<Object> r = (kotlinx.coroutines.CancellableContinuation<Object>) c;
        return new h_2() {
            @Override public boolean v() { return r.isActive(); }
            @Override public void o(Object result) { r.resumeWith(result); }
        };
    }
}
