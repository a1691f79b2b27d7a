package app.notify

/** Outcome of a push-backend call: the parsed body, a rejected device key (401/403), or anything else. */
sealed class ParseResult<out T>

class ApiSuccess<out T>(@JvmField val value: T) : ParseResult<T>() {
    @JvmField val data: T = value
}

object ApiForbidden : ParseResult<Nothing>()

object ApiUnknown : ParseResult<Nothing>()
