/*
 * Forwards fling velocities to a parent scroll participant and exposes a dispatcher that must be
 * present. Each dispatch method uses the parent only while it is attached, resolves it through
 * ParentResolver, and reports the parent's value or zero.
 */
package app.flow.steps

import app.concurrent.ApiClient
import app.dashboard.ParentResolver
import app.keys.DispatcherLambda
import app.units.LongResult

class NestedScrollConnector {
    var parent: ScrollParent? = null

    suspend fun dispatchPreFling(available: Long): LongResult {
        val availableVelocity = available
        val nextParent = parent
            ?.takeIf { it.attached }
            ?.let { ParentResolver.resolve(it) as ScrollParent? }
        // Yields zero when there is no parent, the parent is detached, or resolving gives null.
        return LongResult(nextParent?.preFling(availableVelocity)?.value ?: 0L)
    }

    suspend fun dispatchPostFling(consumed: Long, available: Long): LongResult {
        val consumedVelocity = consumed
        val availableVelocity = available
        val nextParent = parent
            ?.takeIf { it.attached }
            ?.let { ParentResolver.resolve(it) as ScrollParent? }
        return LongResult(
            nextParent?.postFling(consumedVelocity, availableVelocity)?.value
                ?: 0L
        )
    }

    var delegatableNodeProvider: () -> ApiClient? = DispatcherLambda(22, this)

    /**
     * Each read calls the provider again; a null result throws instead of returning null.
     */
    var dispatcher: ApiClient? = null
        get() {
            return delegatableNodeProvider()
                ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }
}
