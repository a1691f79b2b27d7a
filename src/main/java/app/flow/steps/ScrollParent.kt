package app.flow.steps

import app.units.LongResult

/** The parent nested-scroll node a [NestedScrollConnector] hands flings on to, while attached. */
interface ScrollParent {
    val attached: Boolean
    suspend fun preFling(available: Long): LongResult
    suspend fun postFling(consumed: Long, available: Long): LongResult
}
