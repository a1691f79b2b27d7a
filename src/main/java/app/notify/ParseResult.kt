package app.notify

/** Outcome of an API call: the parsed value, a refused key (401/403), or unknown (network, other status, bad body). */
sealed class ParseResult

class ApiSuccess(@JvmField val value: Any?) : ParseResult()

object ApiForbidden : ParseResult()

object ApiUnknown : ParseResult()
