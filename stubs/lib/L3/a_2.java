package L3;

/** Stand-in: kotlin.jvm.functions.Function0 under its minified name; invoke() hands on to a(). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
