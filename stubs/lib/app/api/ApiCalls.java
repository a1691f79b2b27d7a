package app.api;

/** Stand-in: a readable name of kotlinx.coroutines launch$default (reportHeartbeat), handing on to V3.y_2.p. */
public final class ApiCalls {
    private ApiCalls() {}
    public static kotlinx.coroutines.Job reportHeartbeat(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) { return V3.y_2.p(scope, context, block, mask); }
}
