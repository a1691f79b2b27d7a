/*
 * Launches one WebSession per value read from the channel until the channel closes, passing along
 * the handler and both sources.
 */
package app.push.pulse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class PulseCollector(private val flow: Channel<Any>, private val handler: PulseHandler, private val sourceA: L.b0_2<Any?>, private val sourceB: L.b0_2<Any?>) {

    suspend fun collect(scope: CoroutineScope) {
        for (raw in flow) {
            // Prefer the newest queued value over the one just received.
            val current = flow.tryReceive().getOrNull()

            // When tryReceive found another queued value, only that value gets a session and raw
            // is dropped.
            scope.launch(block = WebSession(current ?: raw, handler, sourceA, sourceB))
        }
    }
}
