@file:JvmName("SuspendKt")
package V3

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in helper: a decompiled suspend block (a D3.j_2, an L3.e_2 or a Java SuspendLambda subclass) as the Kotlin
 * suspend function type the real builders take, e.g. withContext(Dispatchers.IO, block.asSuspend()); its receiver
 * and continuation reach it as V3.w_2 and B3.Continuation.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Function2<*, *, *>.asSuspend(): suspend CoroutineScope.() -> T = Blocks.wrap(this) as suspend CoroutineScope.() -> T
