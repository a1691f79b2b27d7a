/*
 * Ticks a RefreshStep for the store over and over while the given scope is active. The interval is
 * read once from the scope's context before the loop starts.
 */
package app.push.pulse

import app.state.Composables
import app.sync.RefreshStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal class RefreshLoop(
    private val store: StateStore,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        val intervalMs = PulseUtils.intervalOf(scope.coroutineContext)
        while (scope.isActive) {
            Composables.scopeOf(coroutineContext).tick(RefreshStep(store, intervalMs))
        }
    }
}
