/*
 * Sends one device's test request on the IO dispatcher, then turns the outcome into an English or
 * Bengali message chosen by locale, and then clears the running flag. Any exception from the
 * request is turned into null, so it produces the failure message.
 */
package app.tasks

import app.locale.LocaleSettings
import app.notify.ApiForbidden
import app.notify.ApiSuccess
import app.printer2.SendTestRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** "Send a test": POST test for this device (SendTestRequest), then a result message; the running flag is cleared. */
class SubmitCodeTask(
    private val locale: LocaleSettings, private val deviceId: String, private val messageState: L.b0_2<Any?>, private val runningState: L.b0_2<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Continuation argument is ignored, and this form only forwards to the primary
     * constructor.
     */
    constructor(locale: LocaleSettings, deviceId: String, messageState: L.b0_2<Any?>, runningState: L.b0_2<Any?>,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(locale, deviceId, messageState, runningState)

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val send = SendTestRequest(deviceId, null) as suspend CoroutineScope.() -> Any?
        val result = try { withContext(Dispatchers.IO, send) } catch (e: Exception) { null }
        val bn = locale.bengali
        // An ApiSuccess with any type argument counts as success, and ApiForbidden is matched by
        // equality as a single value. Null from a caught exception, and any other result, gets the
        // retry message.
        messageState.setValue(when (result) {
            is ApiSuccess<*> -> if (bn) "টেস্ট পাঠানো হয়েছে, একটু পরেই বিজ্ঞপ্তি আসবে।" else "Test sent. A notification should arrive shortly."
            ApiForbidden -> if (bn) "এই ফোন যুক্ত নেই। আবার যুক্ত করুন।" else "This phone is not connected. Connect it again."
            else -> if (bn) "টেস্ট পাঠানো যায়নি, আবার চেষ্টা করুন।" else "Could not send the test, please try again."
        })
        runningState.setValue(false)
    }
}
