package app.state

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext

/** Compose mutableStateOf cell as the internals name it (L.MutableState). */
typealias MutableState = L.MutableState<Any?>

/** Compose runtime helpers the internals call: snapshotFlow and the frame clock of a context. */
object Composables {
    /** snapshotFlow: headless no snapshot changes are observed, so it emits the block's current value once. */
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = flow { emit(block()) }

    fun scopeOf(context: CoroutineContext): FrameClock = FrameClock

    /** MonotonicFrameClock: headless a frame comes every 16 ms. */
    object FrameClock {
        suspend fun <R> tick(onFrame: (Long) -> R): R {
            delay(16)
            return onFrame(System.nanoTime())
        }
    }
}
