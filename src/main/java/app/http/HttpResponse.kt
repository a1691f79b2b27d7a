package app.http

/** An HTTP answer: status code and body text (empty when the server sent none). */
class HttpResponse(@JvmField val code: Int, @JvmField val body: String)
