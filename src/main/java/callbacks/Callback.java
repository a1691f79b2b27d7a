package callbacks;

/** R8-merged Function1 lambdas (captures a and b, case kind): app.stations.PredicateBlock is Crossfade's; kind 3 is the notification settings' station toggle. */
public class Callback implements L3.c_2 {
    public final Object a;
    public final int kind;
    public final Object b;

    public Callback(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public Object f(Object p1) { return x3.n_2.a; }
}
