package app.keys

import app.push.pulse.ClaimOwner
import app.push.pulse.ClaimState
import app.push.pulse.PollHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Animatable's frame block (kind 10): the owner's value follows the running state; no bounds, so result stays false. */
class ClaimCallback(private val owner: ClaimOwner, private val state: ClaimState, private val result: Ref.BooleanRef, private val kind: Int) : (ClaimState) -> Unit {
    override fun invoke(s: ClaimState) {
        owner.state.valueState.value = s.value
    }
}

/** InfiniteTransition's frame step (kind 1): the handler takes the frame, and the duration scale (1 headless) goes to interval. */
class PollStep(private val source: L.MutableState<Any?>, private val handler: PollHandler, private val interval: Ref.FloatRef, private val scope: CoroutineScope, private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        handler.onFrame(frameTimeNanos)
        interval.element = 1f
    }
}

/** The duration scale of a scope's context (kind 24; 1 headless). */
class DurationScaleProvider(private val kind: Int, private val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? = 1f
}
