/*
 * Loops until an exception ends it, ticking a PollStep in the composition scope of the current
 * coroutine context. The step shares a float interval with this loop, and the interval starts at
 * 1. Whenever the step leaves the interval at 0, the loop suspends in Scheduler.awaitFirst on a
 * duration-scale snapshot flow before ticking again.
 */
package app.push.pulse

import app.context.CoroutineKey
import app.keys.DurationScaleProvider
import app.keys.PollStep
import app.state.Composables
import app.state.MutableState
import app.timing.Scheduler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

internal class PollJobsLoop(
    private val source: MutableState,
    private val handler: PollHandler,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        val interval = Ref.FloatRef()
        interval.element = 1f
        while (true) {
            val step = PollStep(source, handler, interval, scope, 1)
            // A context that carries this key is rejected.
            if (coroutineContext[CoroutineKey.KEY] != null) throw ClassCastException()
            Composables.scopeOf(coroutineContext).tick(step)
            if (interval.element == 0f) {
                Scheduler.awaitFirst(Composables.snapshotFlow(DurationScaleProvider(24, scope)), CheckStep(2, null))
            }
        }
    }
}
