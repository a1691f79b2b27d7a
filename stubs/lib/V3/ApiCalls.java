package V3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Stand-in: readable name of kotlinx.coroutines.BuildersKt (V3.y_2); launch = launch$default. */
public final class ApiCalls {
    private ApiCalls() {}

    /**
     * Takes no start argument: y_2.p always launches with CoroutineStart.DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return y_2.p(scope, context, block, mask); }
}
