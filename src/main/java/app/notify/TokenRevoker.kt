package app.notify

import android.content.Context

/**
 * Wraps PushApi.revokeToken, which drops the device key on 401 or 403.
 */
class TokenRevoker(private val context: Context, private val token: String) {

    suspend fun revoke() {
        PushApi.revokeToken(context, token)
    }
}
