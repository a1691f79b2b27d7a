package L3;

/** Stand-in: kotlin.jvm.functions.Function2 under its minified name; invoke(p1, p2) hands on to e(p1, p2), a real continuation and scope seen as B3.d_2 and V3.w_2. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return p2 instanceof kotlin.coroutines.Continuation ? e(V3.w_2.adapt(p1), B3.d_2.adapt(p2)) : e(p1, p2);
    }
}
