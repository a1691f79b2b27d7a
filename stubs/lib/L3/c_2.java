package L3;

/** Stand-in: kotlin.jvm.functions.Function1 under its minified name; invoke(p) hands on to f(p). */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
