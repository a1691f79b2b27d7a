/*
 * Talks to the print server over HTTPS with JSON bodies and a bearer token. request makes one call
 * and returns its code and body, or null on an I/O or runtime failure. parseResponse turns that
 * result into forbidden, unknown or success, and reportPrintDone turns it into a report status.
 * parseLines reads a JSON array into print lines with capped lengths.
 */
package printing

import app.brabeza.Printer
import app.http.HttpResponse
import app.keys.KeyDispatchFunction
import app.notify.ApiForbidden
import app.notify.ApiSuccess
import app.notify.ApiUnknown
import app.notify.ParseResult
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

object PrintServerApi {

    internal fun requestJobs(token: String, stationIds: Collection<String>, deviceId: String): ParseResult<Any> {
        // The device id is cut to 60 characters, and caps always lists only bill.
        val body = JSONObject()
            .put("stations", JSONArray(stationIds.toList()))
            .put("device", deviceId.take(60))
            .put("caps", JSONArray(listOf("bill")))
        return parseResponse(request("POST", "prints", token, body), ::parseJobs)
    }

    @JvmStatic
    fun request(method: String, path: String, token: String, body: JSONObject?): HttpResponse? {
        var connection: HttpsURLConnection? = null
        return try {
            // Redirects are not followed, so a 3xx reply comes back with its own code and
            // parseResponse treats it as unknown.
            connection = (URL("https://api.example/desktop/api/" + path).openConnection() as HttpsURLConnection).apply {
                requestMethod = method
                connectTimeout = 10_000
                readTimeout = 10_000
                instanceFollowRedirects = false
                useCaches = false
                setRequestProperty("Authorization", "Bearer $token")
                setRequestProperty("Accept", "application/json")
                setRequestProperty("User-Agent", "ExampleAndroid/2.0.5")
                if (body != null) {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                }
            }
            if (body != null) {
                // The body must be written before responseCode is read, because reading the code
                // sends the request.
                connection.outputStream.use { stream -> stream.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            // For non-2xx replies the body comes from errorStream, which may be null, and then the
            // text is empty.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            // The response text is capped at 256000 characters.
            val text = stream?.bufferedReader(Charsets.UTF_8)
                ?.use { it.readText().take(256_000) }
                .orEmpty()
            HttpResponse(code, text)
        } catch (e: IOException) {
            null
        } catch (e: RuntimeException) {
            null
        } finally {
            // Runs on every path, including the ones that return null.
            connection?.disconnect()
        }
    }

    internal fun reportPrintDone(
        token: String,
        jobId: Int,
        claim: String,
        ok: Boolean,
        error: String,
    ): ReportStatus {
        val body = JSONObject()
            .put("claim", claim)
            .put("ok", ok)
            .put("error", error.take(200))
        // A 409 means the claim no longer holds and maps to LOST. A null response or any other
        // non-2xx code maps to FAIL; for example, a 500 gives FAIL. The error text is cut to 200
        // characters.
        val response = request("POST", "prints/$jobId/done", token, body)
        return when {
            response == null -> ReportStatus.FAIL
            response.code in 200..299 -> ReportStatus.OK
            response.code == 409 -> ReportStatus.LOST
            else -> ReportStatus.FAIL
        }
    }

    @JvmStatic
    @JvmName("parseRows")
    fun parseLines(array: JSONArray?): ArrayList<PrintLine>? {
        // Null and empty arrays yield null, and so does an array whose entries are all
        // non-objects.
        if (array == null || array.length() == 0) return null
        val lines = ArrayList<PrintLine>()
        // At most the first 400 entries are read; entries that are not objects are skipped.
        for (index in 0 until minOf(array.length(), 400)) {
            val item = array.optJSONObject(index) ?: continue
            // A missing or unknown style name makes valueOf throw, so the line falls back to
            // NORMAL. For example, "s": "" gives NORMAL.
            val style = try {
                LineStyle.valueOf(item.optStringOrEmpty("s"))
            } catch (e: Exception) {
                LineStyle.NORMAL
            }
            // Text is cut to 300 characters and r to 60. An a of c centers the line, and any other
            // value aligns it left. i defaults to false.
            lines.add(
                PrintLine(
                    item.optStringOrEmpty("t").take(300),
                    style,
                    if (item.optStringOrEmpty("a") == "c") LineAlign.CENTER else LineAlign.LEFT,
                    item.optBoolean("i", false),
                    item.optStringOrEmpty("r").take(60),
                )
            )
        }
        return if (lines.isEmpty()) null else lines
    }

    @JvmStatic
    @JvmName("parseWith")
    fun parseResponse(response: HttpResponse?, parse: (String) -> Any?): ParseResult<Any> {
        // 401 and 403 map to ApiForbidden. A null response, any other non-2xx code, or a parser
        // that returns null map to ApiUnknown; for example, a 200 whose body is not JSON gives
        // ApiUnknown through parseJobs.
        if (response == null) return ApiUnknown
        if (response.code == 401 || response.code == 403) return ApiForbidden
        if (response.code !in 200..299) return ApiUnknown
        val value = parse(response.body) ?: return ApiUnknown
        return ApiSuccess(value)
    }

    @JvmStatic
    @JvmName("optText")
    fun JSONObject.optStringOrEmpty(name: String): String =
        if (isNull(name)) "" else optString(name, "")

    /** {"jobs":[...]}: the jobs with an id and a claim; null when the text is not JSON. */
    @Suppress("UNCHECKED_CAST")
    fun parseJobs(body: String): List<Printer>? =
        KeyDispatchFunction(1, this, PrintServerApi::class.java, "parseJobs", "parseJobs(Ljava/lang/String;)Ljava/util/List;", 0, 4).f(body) as List<Printer>?

    /** {"stations":[...]}: the kitchen stations; null when the text is not JSON. */
    @Suppress("UNCHECKED_CAST")
    fun parseStations(body: String): List<Station>? =
        KeyDispatchFunction(1, this, PrintServerApi::class.java, "parseStations", "parseStations(Ljava/lang/String;)Ljava/util/List;", 0, 5).f(body) as List<Station>?
}
