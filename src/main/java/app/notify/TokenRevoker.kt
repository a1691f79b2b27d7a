/*
 * Wraps PushApi.revokeToken as a suspend block over a CoroutineScope so it can be launched
 * directly; the scope and the Continuation constructor argument are ignored.
 */
package app.notify

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TokenRevoker(private val context: Context, private val token: String) : suspend (CoroutineScope) -> Unit {
    constructor(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, context: Context, token: String) : this(context, token)

    override suspend fun invoke(scope: CoroutineScope) = revoke()

    suspend fun revoke() {
        PushApi.revokeToken(context, token)
    }
}
