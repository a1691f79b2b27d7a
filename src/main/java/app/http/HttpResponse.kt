package app.http

/** An HTTP answer: status code (also read as status and statusCode) and body text (empty when the server sent none). */
class HttpResponse(@JvmField val code: Int, @JvmField val body: String) {
    @JvmField val status: Int = code
    @JvmField val statusCode: Int = code
}
