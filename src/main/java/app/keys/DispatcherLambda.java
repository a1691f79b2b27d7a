package app.keys;

/** R8-merged Function0 lambdas (case, capture); case 22: the nested-scroll dispatcher's scope provider, which has no scope until a Modifier.nestedScroll attaches one. */
public final class DispatcherLambda implements kotlin.jvm.functions.Function0<app.concurrent.ApiClient> {
    public final int kind;
    public final Object owner;

    public DispatcherLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public app.concurrent.ApiClient invoke() { return null; }
}
