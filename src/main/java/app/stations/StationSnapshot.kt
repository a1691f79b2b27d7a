package app.stations

import app.push.pulse.StateStore

/** snapshotFlow block (kind 0): the store's current value. */
class StationSnapshot(private val store: StateStore, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = store.value
}
