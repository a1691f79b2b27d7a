package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in: readable names of kotlinx.coroutines builders and scope helpers; hand on to the real ones. */
public final class ApiCalls {
    private ApiCalls() {}

    /** CoroutineScope(context) */
    public static coroutinesupport.TaskScope createScope(CoroutineContext context) { return new coroutinesupport.TaskScope(context); }

    /** SupervisorJob() */
    public static CoroutineContext baseContext() { return kotlinx.coroutines.SupervisorKt.SupervisorJob(null); }

    /** scope.cancel(cause) */
    public static void cancelScope(CoroutineScope scope, java.util.concurrent.CancellationException cause) { kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause); }

    /** launch$default(scope, context, block, mask) */
    public static JobHandle launchTask(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return new JobHandle(V3.y_2.p(scope, context, block, mask)); }

    /** hexAddress: the identity hash in hex. */
    public static String identityHash(Object o) { return Integer.toHexString(System.identityHashCode(o)); }
}
