package L3;

/** Stand-in: kotlin.jvm.functions.Function1 under its minified name; invoke(p) hands on to f(p), a real continuation seen as B3.d_2. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(B3.d_2.adapt(p1));
    }
}
