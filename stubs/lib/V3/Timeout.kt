@file:JvmName("TimeoutKt")
package V3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Stand-in: kotlinx.coroutines.withTimeoutOrNull under its minified name y; hands on to the real one. */
suspend fun <T> y(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
