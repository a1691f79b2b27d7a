package app.push.pulse

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Compose AnimationVector of an animation's velocity; reset() zeroes it. */
class PulseVector(val values: FloatArray) {
    fun reset() { values.fill(0f) }
}

/** Compose TwoWayConverter.convertToVector: a value's velocity vector. */
fun interface PulseResolver {
    fun resolve(input: Any?): PulseVector
}

/** Compose AnimationState of an Animatable (key = type converter). */
class PulseState(val key: Any?, val valueState: L.MutableState<Any?>, var velocity: PulseVector, var lastFrameTime: Long, var running: Boolean)

/** Compose Animatable as runAnimation uses it. */
class ClaimOwner(val state: PulseState, val resolver: PulseResolver, val value: L.MutableState<Any?>, val active: L.MutableState<Boolean>)

/** Compose Animation: where it ends. */
class ClaimTarget(val value: Any?)

/** A copy of the animation state that the animation runs on. */
class ClaimState(val key: Any?, var value: Any?, val velocity: PulseVector, var lastFrameTime: Long, var finishedTime: Long, var running: Boolean)

/** Compose AnimationResult: end state and reason (1 bound reached, 2 finished). */
class ClaimResult(val state: ClaimState, val reason: Int)

/** Compose InfiniteTransition (and the frame receivers of the pulse loops): value and a per-frame step. */
interface StateStore {
    var value: Any?
    fun onFrame(frameTimeNanos: Long)
}

/** The frame receiver of the poll loop (the same thing as [StateStore]). */
typealias PollHandler = StateStore

/** Compose Animatable as animateValueAsState's launcher drives it. */
interface PulseHandler {
    val value: Any?
    suspend fun animateTo(target: Any?, spec: Any?)
}

object PulseUtils {
    fun copyOf(vector: PulseVector) = PulseVector(vector.values.copyOf())

    /** Headless animate: one frame lands on the target and goes to the frame block. */
    suspend fun animate(state: ClaimState, target: ClaimTarget, timeoutMs: Long, block: (ClaimState) -> Unit) {
        app.state.Composables.scopeOf(kotlin.coroutines.coroutineContext).tick {
            state.value = target.value
            state.lastFrameTime = it
            state.finishedTime = it
            block(state)
        }
    }

    /** The frame interval in milliseconds of a context (headless 16). */
    fun intervalOf(context: CoroutineContext): Long = 16L
}

/** animateValueAsState's launch block: animate to the target, then tell the listener. */
class WebSession(private val target: Any?, private val handler: PulseHandler, private val spec: L.b0_2<Any?>, private val listener: L.b0_2<Any?>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (target != handler.value) {
            handler.animateTo(target, spec.value)
            @Suppress("UNCHECKED_CAST")
            (listener.value as? (Any?) -> Unit)?.invoke(handler.value)
        }
    }
}

/** The poll loop's wait predicate: a positive duration scale (kind 2). */
class CheckStep(private val kind: Int, private val capture: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as? Float ?: 0f) > 0f
}
