package app.sync

import app.push.pulse.StateStore
import kotlinx.coroutines.flow.FlowCollector

/** The refresh loop's frame step: the store takes each frame. */
class RefreshStep(private val store: StateStore, private val intervalMs: Long) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = store.onFrame(frameTimeNanos)
}

/** snapshotFlow collector (kind 4): each station snapshot goes into source. */
class StationSyncStep(private val scope: Any?, private val store: StateStore, private val source: L.MutableState<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { source.value = value }
}
