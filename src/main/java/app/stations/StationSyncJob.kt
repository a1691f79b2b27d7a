/*
 * Collects a snapshot flow built from the station store and hands each emitted value to a
 * StationSyncStep, together with the scope, store and source.
 */
package app.stations

import app.push.pulse.StateStore
import app.state.Composables
import app.state.MutableState
import app.state.StateValue
import app.sync.StationSyncStep

internal class StationSyncJob(
    private val stationStore: StateStore,
    private val source: MutableState,
) {
    internal suspend operator fun invoke(scope: StateValue) {
        Composables.snapshotFlow(StationSnapshot(stationStore, 0))
            .collect(StationSyncStep(scope, stationStore, source, 4))
    }
}
