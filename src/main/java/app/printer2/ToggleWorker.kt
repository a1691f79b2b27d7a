/*
 * Saves a device's mute set in the background and reports the outcome through two state holders.
 * invoke copies mute into a LinkedHashSet and runs SaveMuteSettings on Dispatchers.IO. It then
 * writes either the returned Settings or the previous ones together with a localized message.
 */
package app.printer2

import app.locale.LocaleSettings
import app.notify.ApiSuccess
import app.notify.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** A kind switch: saves the new mute set (SaveMuteSettings); on failure the previous settings come back with a message. */
class ToggleWorker(
    private val previous: Settings, private val locale: LocaleSettings, private val deviceId: String, private val mute: Set<*>,
    private val settingsState: L.b0_2<Any?>, private val messageState: L.b0_2<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation parameter is accepted and dropped, so both constructors build the same
     * object.
     */
    constructor(previous: Settings, locale: LocaleSettings, deviceId: String, mute: Set<*>, settingsState: L.b0_2<Any?>, messageState: L.b0_2<Any?>,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(previous, locale, deviceId, mute, settingsState, messageState)

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val save = SaveMuteSettings(deviceId, LinkedHashSet(mute), null) as suspend CoroutineScope.() -> Any?
        val result = try { withContext(Dispatchers.IO, save) } catch (e: Exception) { null }
        // Any exception from the save becomes null. A null result, a result that is not
        // ApiSuccess, and a value that is not Settings all take the rollback branch.
        if (result is ApiSuccess<*> && result.value is Settings) {
            settingsState.setValue(result.value)
        } else {
            settingsState.setValue(previous)
            messageState.setValue(if (locale.bengali) "সেটিং সেভ হয়নি, আবার চেষ্টা করুন।" else "Could not save the setting, please try again.")
        }
    }
}
