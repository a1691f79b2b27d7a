/*
 * Draws a stepped printer panel in Compose. The form lives in remembered mutable states that are
 * handed by reference to the printer2 action objects, and the step state picks the branch. Step 0
 * lists saved printers, 1 picks a connection type, 2 finds or enters the device, and 3 or any
 * other value shows name, paper, options and stations with Save. LaunchedEffects probe each saved
 * printer when the list size changes, check once for a Sunmi device, list Bluetooth or USB devices
 * on step 2, and load kitchen stations on step 3. canSave gates Next and buildConfig turns the
 * states into a ConnectionRequest. submitConfig and startPrint run a check or a test print on IO
 * and write the outcome into message states, and a non-null removeS opens the delete dialog.
 */
package app.dashboard

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import app.brabeza.AddressResolver
import app.brabeza.ConnectionRequest
import app.brabeza.ConnectionType
import app.brabeza.PrintLanguage
import app.callbacks.AppState
import app.callbacks.DeferredAction
import app.locale.LocaleSettings
import app.notify.ApiSuccess
import app.printer.PrintResult
import app.printer.RfcommPrinter
import app.printer.UsbPrinter
import app.printer2.ScreenPalette
import app.printer2.ConnectionCheck
import app.printer2.NotificationSettingsContent
import app.printer2.PermissionRationale
import app.printer2.PrintTestReceipt
import app.printer2.PrinterActions
import app.printer2.PrinterDetailContent
import app.printer2.PrinterFormContent
import app.printer2.PrinterFormReset
import app.printer2.PrinterModeAction
import app.printer2.PrinterScanner
import app.printer2.PrinterSetupContent
import app.printer2.PrinterStatusContent
import app.printer2.BackgroundSettingsProbe
import app.printer2.SaveSettingsAction
import app.printer2.SignInActions
import app.printer2.PrinterSearchJob
import app.printer2.StationsFetcher
import app.printer2.SunmiDeviceCheck
import app.printer2.SunmiPrinterSelect
import app.printer2.SystemPrinterSelect
import com.brabeza.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The printers panel (menu "Printers", page command `printers`): the saved printers with status dot,
 * test print, change and delete; adding or changing one in steps (1 type, 2 device or address, 3
 * name, options, kitchen stations, save). Built from the printer2 pieces; the `Any?` parameters are
 * the composer and the palette the Java callers pass.
 */
object PrinterSettingsUi {

    // ---- int state setters (the form's paper width and step) ----

    @JvmStatic fun writeCount(state: Any?, value: Int) = setInt(state, value)

    /**
     * Same body as writeCount, setCount and writeInt: every int setter forwards to setInt, so the
     * names carry no different behavior.
     */
    @JvmStatic fun setPaperWidth(state: Any?, value: Int) = setInt(state, value)

    @JvmStatic fun setCount(state: Any?, value: Int) = setInt(state, value)

    @JvmStatic fun writeInt(state: Any?, value: Int) = setInt(state, value)

    /**
     * Any state object is cast to an L.b0_2 of Any?, so a value of any type is stored unchecked. A
     * state that is not an L.b0_2 throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setInt(state: Any?, value: Int) = (state as L.b0_2<Any?>).setValue(value)

    /**
     * Unchecked: the cast to T is erased, so a stored value of the wrong type fails only where the
     * caller uses the result as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> L.b0_2<*>.get(): T = getValue() as T

    /**
     * The star-projected receiver is recast to accept Any?, so put can store a value of a
     * different type than the state held before.
     */
    @Suppress("UNCHECKED_CAST")
    private fun L.b0_2<*>.put(value: Any?) = (this as L.b0_2<Any?>).setValue(value)

    // ---- form logic ----

    @JvmStatic
    fun printerTypeLabel(type: ConnectionType?, bengali: Boolean): String = when (type) {
        // Only SUNMI, LAN and SYSTEM have Bengali wording; the Bluetooth, Bluetooth LE and USB
        // labels are the same in both languages.
        ConnectionType.SUNMI -> if (bengali) "মেশিনের প্রিন্টার" else "Machine printer"
        ConnectionType.BT -> "Bluetooth"
        ConnectionType.BLE -> "Bluetooth LE"
        ConnectionType.USB -> "USB"
        ConnectionType.LAN -> if (bengali) "ওয়াই-ফাই / LAN" else "Wi-Fi / LAN"
        ConnectionType.SYSTEM -> if (bengali) "অন্য প্রিন্টার" else "Other printer"
        // A null type gives an empty label.
        null -> ""
    }

    /** The form has a usable address: LAN host:port that resolves, a picked device otherwise. */
    @JvmStatic
    fun canSave(typeState: L.b0_2<*>, hostState: L.b0_2<*>, portState: L.b0_2<*>, addressState: L.b0_2<*>): Boolean =
        when (typeState.get<ConnectionType?>()) {
            // Host and port are trimmed and joined before resolving. For example, " h " and "9100"
            // become "h:9100", and Save is allowed only when AddressResolver.resolve returns
            // non-null for that text.
            ConnectionType.LAN -> AddressResolver.resolve(lanAddress(hostState.get(), portState.get())) != null
            // SUNMI and SYSTEM need no address. BT, BLE, USB or a null type need a picked address
            // that is not blank.
            ConnectionType.SUNMI, ConnectionType.SYSTEM -> true
            else -> addressState.get<String?>().orEmpty().isNotBlank()
        }

    /**
     * A blank port adds no colon: (" h ", "  ") gives "h", and (null, null) gives an empty string.
     */
    private fun lanAddress(host: String?, port: String?): String =
        host.orEmpty().trim() + (port.orEmpty().trim().let { if (it.isEmpty()) "" else ":$it" })

    /** The printer the form describes; a new one gets a fresh id, a blank name the type's label. */
    @JvmStatic
    fun buildConfig(
        stations: V.r_2, idState: L.b0_2<*>, nameState: L.b0_2<*>, hostState: L.b0_2<*>, portState: L.b0_2<*>,
        typeState: L.b0_2<*>, addressState: L.b0_2<*>, bengali: Boolean, paperState: L.b0_2<*>, receiptState: L.b0_2<*>,
        langState: L.b0_2<*>, cutState: L.b0_2<*>, drawerState: L.b0_2<*>, narrowState: L.b0_2<*>,
    ): ConnectionRequest {
        // The type is read unchecked, so whatever typeS holds goes straight into the request.
        val type = typeState.get<ConnectionType>()
        // An existing id is kept. A blank one becomes "p" plus the current millis in base 36; for
        // example, 1000 ms gives "prs".
        val id = idState.get<String?>().orEmpty().ifBlank { "p" + System.currentTimeMillis().toString(36) }
        // The name is trimmed, replaced by the type label when empty, and only then cut to 60
        // characters, so the label fallback is capped too.
        val name = nameState.get<String?>().orEmpty().trim().ifEmpty { printerTypeLabel(type, bengali) }.take(60)
        // LAN rebuilds the address from host and port. SUNMI and SYSTEM keep the address
        // untrimmed, other types trim it, and every branch is cut to 100 characters.
        val address = when (type) {
            ConnectionType.LAN -> lanAddress(hostState.get(), portState.get())
            ConnectionType.SUNMI, ConnectionType.SYSTEM -> addressState.get<String?>().orEmpty()
            else -> addressState.get<String?>().orEmpty().trim()
        }.take(100)
        // receipt also gates the drawer flag below: the drawer is stored true only when receipt is
        // true, whatever drawerState holds.
        val receipt = receiptState.get<Boolean>()
        // Only Int entries of the station selection are kept, and the set drops duplicates. Paper
        // is read as any Number and truncated with toInt, and a missing language becomes ESC.
        return ConnectionRequest(
            id, name, type, address, paperState.get<Number>().toInt(), stations.filterIsInstance<Int>().toSet(),
            receipt, langState.get<PrintLanguage?>() ?: PrintLanguage.ESC, cutState.get<Boolean>(),
            receipt && drawerState.get<Boolean>(), narrowState.get<Boolean>(),
        )
    }

    /** Checks that the printer the form describes answers, and shows the outcome; then onDone. */
    @JvmStatic
    fun submitConfig(
        scope: Any?, savedState: L.b0_2<*>, bengali: Boolean, statusState: L.b0_2<*>, locale: Any?, context: Context,
        config: Any?, onDone: Any?,
    ) {
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            // savedState is 1 while the check runs and goes back to 0 once it returns.
            savedState.put(1)
            val ok = withContext(Dispatchers.IO) {
                // Only a result that equals true counts as reachable; false, null or any other
                // value shows the "does not answer" text.
                ConnectionCheck(null, context, config as ConnectionRequest).j(Unit) == true
            }
            savedState.put(0)
            // onDone runs only when it is a Function0; any other object, or null, is skipped
            // without error.
            statusState.put(
                if (ok) (if (bengali) "প্রিন্টার পাওয়া গেছে" else "The printer answers")
                else (if (bengali) "প্রিন্টার সাড়া দিচ্ছে না" else "The printer does not answer")
            )
            (onDone as? Function0<*>)?.invoke()
        }
    }

    /** Test print: the sample kitchen ticket on IO, then the outcome as a message and to callback (reached or not). */
    @JvmStatic
    fun startPrint(
        scope: Any?, busyState: L.b0_2<*>, bengali: Boolean, messageState: L.b0_2<*>, locale: Any?, context: Context,
        config: ConnectionRequest, callback: L3.c_2,
    ) {
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            // The busy flag goes on and the old message is cleared before the print starts, so a
            // stale outcome is never shown during the attempt.
            busyState.put(true)
            messageState.put(null)
            try {
                // The IO result is cast to PrintResult; any other result type throws and skips the
                // message and callback.
                val result = withContext(Dispatchers.IO) {
                    PrintTestReceipt(null, context, config).j(Unit) as PrintResult
                }
                // Success shows a fixed text. Failure asks the result for its own message in "bn"
                // or "en" according to the bengali flag.
                messageState.put(
                    if (result.success) (if (bengali) "টেস্ট প্রিন্ট পাঠানো হয়েছে" else "Test print sent")
                    else result.localMessage(if (bengali) "bn" else "en")
                )
                // The callback gets the success boolean and is reached only when the print and the
                // message write did not throw.
                callback.f(result.success)
            } finally {
                // The finally block clears busy even when the print throws, so the button never
                // stays stuck on "…".
                busyState.put(false)
            }
        }
    }

    // ---- small widgets ----

    @JvmStatic
    fun PrinterLabel(colors: Any?, text: String, composer: Any?, changed: Int) {
        Text(text, Modifier.padding(top = 12f, bottom = 4f), fontSize = 15.sp, fontWeight = K0.v_2.l)
    }

    @JvmStatic
    fun PrinterCaption(colors: Any?, text: String, composer: Any?, changed: Int) {
        Text(text, fontSize = 13.sp)
    }

    @JvmStatic
    fun PrinterTextField(label: String, value: String, enabled: Boolean, onValueChange: Any?, composer: Any?, changed: Int, defaults: Int) {
        Text(label, fontSize = 13.sp)
        // Bit 4 of defaults forces the field enabled: defaults = 4 with enabled = false still
        // enables it. Every field drawn here gets the test tag prName, whatever its label.
        H.S0_2.a(value, onValueChange, Modifier.fillMaxWidth().testTag("prName"), (defaults and 4) != 0 || enabled, null, null, null,
            null, null, null, null, true, 1, 1, null, null, composer as L.p_2?, 0, 0, 0)
    }

    /** A tappable row: title, subtitle and, while visible, a hint. */
    @JvmStatic
    fun PrinterConnectRow(colors: Any?, enabled: Boolean, title: String, subtitle: String, visible: Boolean, hint: String,
                          action: L3.a_2, composer: Any?, changed: Int) {
        // The row is always drawn unchecked with defaults 0. The hint below it appears only while
        // visible is true and the hint is not empty.
        PrinterSettingsItem(colors, title, subtitle, Modifier, enabled, false, action, composer, changed, 0)
        if (visible && hint.isNotEmpty()) Text(hint, fontSize = 12.sp)
    }

    /** A tappable settings row with title and subtitle; checked marks the current choice. */
    @JvmStatic
    fun PrinterSettingsItem(colors: Any?, title: String, subtitle: String, modifier: X.o_2?, enabled: Boolean, checked: Boolean,
                            action: L3.a_2, composer: Any?, changed: Int, defaults: Int) {
        // Bit 16 of defaults forces the row tappable: defaults = 16 with enabled = false still
        // gives on = true.
        val on = (defaults and 16) != 0 || enabled
        // A null modifier becomes a bare Modifier. The action and on are passed into
        // androidx.compose.foundation.a_2.f before full width and 8 vertical padding are added.
        Column(androidx.compose.foundation.a_2.f(modifier ?: Modifier, on, null, null, action, 6).fillMaxWidth().padding(vertical = 8f)) {
            // A checked row shows its title with a leading check mark, e.g. "✓ USB".
            Text(if (checked) "✓ $title" else title, fontSize = 16.sp, fontWeight = K0.v_2.l)
            if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 13.sp)
        }
    }

    /** A dialog: title, subtitle and message, a close button while dismissible. */
    @JvmStatic
    fun PrinterDialog(colors: Any?, enabled: Boolean, title: String, subtitle: String, dismissible: Boolean, message: String?,
                      modifier: X.o_2?, onDismiss: L3.a_2, composer: Any?, changed: Int) {
        // The OK button appears only when dismissible and runs onDismiss itself, so OK and
        // dismissing the dialog do the same thing. Subtitle and message are each drawn only when
        // not empty.
        H.b0_2.a(onDismiss, null, modifier ?: Modifier, if (dismissible) slot { textButton(colors, "OK", "prDlgOk", Modifier, enabled, false, onDismiss, null, 0, 0) } else null,
            null, slot { Text(title, fontWeight = K0.v_2.l) },
            slot { Column { if (subtitle.isNotEmpty()) Text(subtitle); if (!message.isNullOrEmpty()) Text(message) } },
            null, 0L, 0L, 0L, 0L, 0f, null, composer as L.p_2?, 0, 0)
    }

    /** A picked device: name, address and port, with a change button. */
    @JvmStatic
    fun PrinterForm(colors: Any?, name: String, address: String, port: String, action: L3.a_2, composer: Any?, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(vertical = 6f)) {
            Text(name, fontSize = 16.sp, fontWeight = K0.v_2.l)
            // An empty port shows the address alone; otherwise they are joined, e.g. "h" and
            // "9100" give "h:9100".
            Text(if (port.isEmpty()) address else "$address:$port", fontSize = 13.sp)
            // The change button (tag prChangeDevice) only calls action.a(); moving back to the
            // device list is left to that action.
            TextButton(onClick = { action.a() }, modifier = Modifier.testTag("prChangeDevice")) { Text("⋯") }
        }
    }

    /** A framed box around content. */
    @JvmStatic
    fun PrinterStatusBox(colors: Any?, modifier: X.o_2?, content: T.a_2, composer: Any?, changed: Int, defaults: Int) {
        // The content is run through headless.Ui.call with the given composer, or a fresh one from
        // headless.Ui.comp(null) when none is passed.
        Column((modifier ?: Modifier).fillMaxWidth().padding(12f)) { headless.Ui.call(content, composer ?: headless.Ui.comp(null), 0) }
    }

    /** A labelled switch row (receipt, drawer, narrow, cut). */
    @JvmStatic
    fun radioOption(colors: Any?, label: String, checked: Boolean, tag: String, onChange: L3.c_2, composer: Any?, changed: Int) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4f)) {
            Text(label, Modifier.weight(1f))
            // The switch reports the new value to onChange and does not change checked itself, so
            // the caller's state must be written for the switch to move.
            Switch(checked, { onChange.f(it) }, Modifier.testTag(tag))
        }
    }

    @JvmStatic
    fun textButton(colors: Any?, label: String, tag: String, modifier: X.o_2?, enabled: Boolean, danger: Boolean,
                   onClick: Any?, composer: Any?, changed: Int, defaults: Int) {
        // As in PrinterSettingsItem, bit 16 of defaults forces the button enabled.
        val on = (defaults and 16) != 0 || enabled
        TextButton(onClick = { headless.Ui.call(onClick) }, modifier = (modifier ?: Modifier).testTag(tag), enabled = on) {
            // Danger labels are bold only while bit 32 of defaults is clear: danger = true with
            // defaults = 32 gives normal weight.
            Text(label, fontWeight = if ((defaults and 32) == 0 && danger) K0.v_2.l else null)
        }
    }

    @JvmStatic
    fun actionButton(label: String, tag: String, busy: Boolean, onClick: Any?, composer: Any?, changed: Int, defaults: Int) {
        // Bit 4 of defaults ignores busy; the "Add a printer" button passes 4, so it never
        // switches to the waiting look.
        val waiting = (defaults and 4) == 0 && busy
        // While waiting, the button is disabled and shows "…", so a second tap cannot start
        // another run.
        Button(onClick = { headless.Ui.call(onClick) }, modifier = Modifier.fillMaxWidth().height(48f).testTag(tag), enabled = !waiting) {
            Text(if (waiting) "…" else label, fontWeight = K0.v_2.l)
        }
    }

    /**
     * Wraps a no-argument body as a two-argument function that ignores both arguments, the shape
     * the dialog's slot parameters are given here.
     */
    private fun slot(body: () -> Unit): Function2<Any?, Any?, Any?> = { _, _ -> body(); Unit }

    /**
     * Runs a content object with a fresh composer and 0 flags. Every draw call in this object uses
     * its own composer rather than the caller's.
     */
    private fun draw(lambda: Any) = headless.Ui.call(lambda, headless.Ui.comp(null), 0)

    // ---- screens ----

    @JvmStatic
    fun PrinterSettings(activity: MainActivity, state: AppState, host: Any?, composer: Any?, changed: Int) =
        PrinterSettingsScreen(activity, state, host as LocaleSettings, composer, changed)

    /**
     * PrinterSettings reaches this function after casting its host to LocaleSettings. The locale
     * decides every text through t, and the palette follows state.dark.
     */
    @JvmStatic
    fun PrinterSettingsScreen(activity: MainActivity, state: AppState, locale: LocaleSettings, composer: Any?, changed: Int) {
        val bn = locale.bengali
        val ctx: Context = activity
        val palette: ScreenPalette = AppScreens.paletteFor(state.dark)
        val scope = V3.w_2.of(rememberCoroutineScope())
        fun t(bangla: String, english: String) = if (bn) bangla else english

        // Saved printers, their reachability, and the panel's form.
        val printers = remember { V.PrinterList().apply { addAll(PrinterStore.loadPrinters(ctx)) } }
        // Probe results are stored under each printer's id, whatever value the check returned.
        val statuses = remember { V.PrinterSink() }
        val stationSel = remember { V.PrinterList() }
        val scanned = remember { V.PrinterList() }
        // The step drives the when below: 0 is the list, 1 the type choice, 2 the device, and any
        // other value the final form.
        val step = remember { mutableStateOf<Any?>(0) }
        val idS = remember { mutableStateOf<Any?>("") }
        val nameS = remember { mutableStateOf<Any?>("") }
        // A new form starts as LAN on port 9100 with 58 mm paper, cut on, receipt, drawer and
        // narrow off, and ESC as the language.
        val typeS = remember { mutableStateOf<Any?>(ConnectionType.LAN) }
        val hostS = remember { mutableStateOf<Any?>("") }
        val portS = remember { mutableStateOf<Any?>("9100") }
        val addressS = remember { mutableStateOf<Any?>("") }
        val paperS = remember { mutableStateOf<Any?>(58) }
        val receiptS = remember { mutableStateOf<Any?>(false) }
        val langS = remember { mutableStateOf<Any?>(PrintLanguage.ESC) }
        val cutS = remember { mutableStateOf<Any?>(true) }
        val drawerS = remember { mutableStateOf<Any?>(false) }
        val narrowS = remember { mutableStateOf<Any?>(false) }
        val advancedS = remember { mutableStateOf<Any?>(false) }
        val messageS = remember { mutableStateOf<Any?>(null) }
        val busyS = remember { mutableStateOf<Any?>(false) }
        // Holds the printer waiting for delete confirmation; while it holds a ConnectionRequest,
        // the dialog at the end is shown.
        val removeS = remember { mutableStateOf<Any?>(null) }
        // foundS is null when no list was made, for example when Bluetooth permission is missing,
        // and a list of results otherwise. deviceRows draws nothing for null and the empty-state
        // text for an empty list.
        val foundS = remember { mutableStateOf<Any?>(null) }
        val searchingS = remember { mutableStateOf<Any?>(false) }
        // Only a key of the device-listing effect: changing its value makes the step-2 listing run
        // again.
        val usbRefreshS = remember { mutableStateOf<Any?>(0) }
        val stationsS = remember { mutableStateOf<Any?>(emptyList<Any>()) }
        // Stays false until the Sunmi check returns true, and the Sunmi type row is offered only
        // after that.
        val sunmiS = remember { mutableStateOf<Any?>(false) }

        // The effect is keyed on the list size only, so swapping a printer without changing the
        // count does not probe again. Printers are probed one after another, so a slow one delays
        // the dots after it.
        LaunchedEffect(printers.size) {
            // Status dots: every saved printer is probed once per list change.
            for (p in printers.filterIsInstance<ConnectionRequest>()) {
                statuses[p.id] = withContext(Dispatchers.IO) { ConnectionCheck(null, ctx, p).j(Unit) }
            }
        }
        LaunchedEffect(Unit) {
            // The Sunmi check runs once per entry into the screen; only a true result shows the
            // Sunmi option.
            sunmiS.value = withContext(Dispatchers.IO) { SunmiDeviceCheck(ctx, null).j(Unit) == true }
        }
        // Any change of step, type, USB refresh counter or permission results cancels the running
        // pass and starts a new one.
        LaunchedEffect(step.value, listOf(typeS.value, usbRefreshS.value, state.permissionResults.h())) { // a permission answer lists again
            // On step 2, Bluetooth lists bonded devices only with connect permission and otherwise
            // stores null so the rationale shows. USB lists printers, and every other type clears
            // earlier results.
            if (step.value == 2) {
                when (typeS.value) {
                    ConnectionType.BT -> foundS.value =
                        if (RfcommPrinter.hasConnectPermission(ctx)) withContext(Dispatchers.IO) { RfcommPrinter.listBondedDevices(ctx) } else null
                    ConnectionType.USB -> foundS.value = withContext(Dispatchers.IO) { UsbPrinter.listPrinters(ctx) }
                    else -> foundS.value = null
                }
            }
            // Station loading needs a stored device_key that PulseKeyFormat.decode turns into a
            // non-null key; without one, stationsS keeps its last value.
            if (step.value == 3) {
                // Kitchen stations of the shop, for the "which kitchen prints here" list.
                val key = ctx.getSharedPreferences("mz_app", Context.MODE_PRIVATE).getString("device_key", null)
                    ?.let { PulseKeyFormat.decode(it) }
                if (key != null) {
                    val result = withContext(Dispatchers.IO) { StationsFetcher(key, null).j(Unit) }
                    // Only an ApiSuccess with a non-null value replaces the stations, so a failed
                    // fetch leaves the previous list in place.
                    if (result is ApiSuccess<*> && result.value != null) stationsS.value = result.value
                }
            }
        }

        // The reset action is rebuilt on every recomposition around the same state objects. "Add a
        // printer" runs it and then clears the station selection.
        val reset = PrinterFormReset(scanned, printers, typeS, nameS, hostS, addressS, portS, paperS, foundS, idS, receiptS, langS,
            cutS, drawerS, narrowS, advancedS, messageS, step)

        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16f).testTag("prPanel")) {
            Row(Modifier.fillMaxWidth()) {
                Text(t("প্রিন্টার", "Printers"), Modifier.weight(1f), fontSize = 22.sp, fontWeight = K0.v_2.l)
                // Close only sets state.scannerPanelOpen to false; the form states are left as
                // they are.
                textButton(palette, t("বন্ধ", "Close"), "prClose", Modifier, true, false, { state.scannerPanelOpen.setValue(false) }, null, 0, 0)
            }
            (messageS.value as? String)?.let { Text(it, Modifier.testTag("prMsg"), fontSize = 14.sp) }
            Spacer(Modifier.height(8f))
            when (step.value) {
                0 -> {
                    // With no saved printers, the empty-state text variant 2 is drawn above the
                    // Add button.
                    if (printers.isEmpty()) draw(PrinterStatusContent(2, palette, bn))
                    for (p in printers.filterIsInstance<ConnectionRequest>()) {
                        // Each saved printer's row is given the form states, the step, removeS and
                        // the busy and message states, so its change and delete actions can write
                        // into them.
                        draw(PrinterDetailContent(palette, statuses, p, state, bn, scope, ctx, locale, busyS, messageS, stationSel,
                            idS, typeS, nameS, addressS, paperS, hostS, portS, receiptS, langS, cutS, drawerS, narrowS, advancedS, step, removeS))
                    }
                    Spacer(Modifier.height(12f))
                    // defaults = 4 means this button ignores busy and is never shown waiting.
                    actionButton(t("প্রিন্টার যোগ করুন", "Add a printer"), "prAdd", false, {
                        reset.invoke()
                        stationSel.clear()
                    }, null, 0, 4)
                }
                1 -> {
                    PrinterLabel(palette, t("কীভাবে যুক্ত?", "How is it connected?"), null, 0)
                    // Each type row's action object takes the states it may change; the BT, BLE
                    // and USB actions also take the step, found results, searching flag or USB
                    // refresh counter.
                    PrinterSettingsItem(palette, printerTypeLabel(ConnectionType.LAN, bn), "IP", Modifier.testTag("prType_LAN"), true, false,
                        SignInActions(typeS, paperS, step, 0), null, 0, 0)
                    PrinterSettingsItem(palette, printerTypeLabel(ConnectionType.BT, bn), t("পেয়ার করা", "Paired"), Modifier.testTag("prType_BT"),
                        true, false, DeferredAction(ctx, typeS, paperS, step, foundS, 2), null, 0, 0)
                    PrinterSettingsItem(palette, printerTypeLabel(ConnectionType.BLE, bn), "", Modifier.testTag("prType_BLE"), true, false,
                        PrinterModeAction(typeS, paperS, searchingS, step, 2), null, 0, 0)
                    PrinterSettingsItem(palette, printerTypeLabel(ConnectionType.USB, bn), "", Modifier.testTag("prType_USB"), true, false,
                        PrinterModeAction(typeS, paperS, step, usbRefreshS, 1), null, 0, 0)
                    // The Sunmi row appears only after SunmiDeviceCheck returned true.
                    if (sunmiS.value == true) {
                        PrinterSettingsItem(palette, printerTypeLabel(ConnectionType.SUNMI, bn), "", Modifier.testTag("prType_SUNMI"), true,
                            false, SunmiPrinterSelect(scope, typeS, bn, nameS, paperS, step, ctx), null, 0, 0)
                    }
                    PrinterSettingsItem(palette, printerTypeLabel(ConnectionType.SYSTEM, bn), t("ফোনের প্রিন্ট", "Android print"),
                        Modifier.testTag("prType_SYSTEM"), true, false, SystemPrinterSelect(typeS, nameS, paperS, step, bn), null, 0, 0)
                    // Back builds PrinterModeAction with step, id, type and message states and a
                    // trailing 0, a different argument set from the BLE (2) and USB (1) rows.
                    textButton(palette, t("পেছনে", "Back"), "prBack", Modifier, true, false, PrinterModeAction(step, idS, typeS, messageS, 0), null, 0, 0)
                }
                2 -> {
                    // Step 2 reads the type unchecked; the branch below decides how the device is
                    // chosen.
                    val type = typeS.value as ConnectionType
                    PrinterLabel(palette, printerTypeLabel(type, bn), null, 0)
                    // For SUNMI, SYSTEM or any other type, the else branch sets step 3 during
                    // composition, so the device step is skipped.
                    when (type) {
                        ConnectionType.LAN -> {
                            draw(PrinterFormContent(hostS, portS, typeS, addressS, bn))
                            Spacer(Modifier.height(8f))
                            // While searching, the LAN search button shows "…" and cannot be
                            // tapped again.
                            actionButton(t("নেটওয়ার্কে খুঁজুন", "Search the network"), "prLanScan", searchingS.value == true,
                                SignInActions(scope, searchingS, foundS), null, 0, 0)
                            // Picking a found host fills the host and resets the port to "9100"
                            // but stays on step 2, so Next still has to pass canSave.
                            deviceRows(palette, foundS.value, 3, bn) { ip, _ -> hostS.value = ip; portS.value = "9100" }
                        }
                        ConnectionType.BT -> {
                            // The permission rationale shows only when nothing was listed and
                            // connect permission is still missing. Once a list exists, it is drawn
                            // even if permission later changes.
                            if (foundS.value == null && !RfcommPrinter.hasConnectPermission(ctx)) {
                                draw(PermissionRationale(palette, activity, bn, 0))
                            } else {
                                // Each Bluetooth entry is a (name, address) pair; entries that are
                                // not pairs are skipped.
                                for (d in (foundS.value as? List<*>).orEmpty().filterIsInstance<Pair<*, *>>()) {
                                    val name = d.first as String
                                    val address = d.second as String
                                    // Names that RfcommPrinter.isPrinterName accepts go through
                                    // PrinterActions. Other devices just fill address and name and
                                    // jump to step 3.
                                    val pick: L3.a_2 = if (RfcommPrinter.isPrinterName(name)) {
                                        PrinterActions(address, typeS, addressS, bn, nameS, paperS, advancedS, step)
                                    } else L3.a_2 { addressS.value = address; nameS.value = name; step.value = 3; Unit }
                                    PrinterSettingsItem(palette, name, address, Modifier.testTag("prDev_$address"), true, false, pick, null, 0, 0)
                                }
                                // A Bluetooth list that exists but is empty shows empty-state
                                // variant 0.
                                if ((foundS.value as? List<*>)?.isEmpty() == true) draw(PrinterStatusContent(0, palette, bn))
                            }
                        }
                        // SDK 31 and later need BLUETOOTH_SCAN and BLUETOOTH_CONNECT, older
                        // versions need fine location. If any of them is not granted
                        // (checkSelfPermission is not 0), the rationale variant 1 replaces the
                        // search button.
                        ConnectionType.BLE -> if ((if (Build.VERSION.SDK_INT >= 31) listOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
                            else listOf("android.permission.ACCESS_FINE_LOCATION")).any { ctx.checkSelfPermission(it) != 0 }) draw(PermissionRationale(palette, activity, bn, 1)) else {
                            actionButton(t("কাছের প্রিন্টার খুঁজুন", "Search nearby"), "prBleScan", searchingS.value == true, {
                                // A second tap while a search runs is ignored. A new search clears
                                // earlier results, then launches PrinterSearchJob through V3.y_2.p
                                // with the scope and the found and searching states.
                                if (searchingS.value != true) {
                                    searchingS.value = true
                                    foundS.value = null
                                    V3.y_2.p(scope, null, PrinterSearchJob(BackgroundSettingsProbe(ctx, 1), foundS, searchingS, null), 3)
                                }
                            }, null, 0, 0)
                            // Picking a Bluetooth LE device fills address and name and moves
                            // straight to step 3.
                            deviceRows(palette, foundS.value, 1, bn) { address, name -> addressS.value = address; nameS.value = name; step.value = 3 }
                        }
                        // USB results use empty-state variant 4, and a pick also moves straight to
                        // step 3.
                        ConnectionType.USB -> deviceRows(palette, foundS.value, 4, bn) { address, name ->
                            addressS.value = address; nameS.value = name; step.value = 3
                        }
                        else -> step.value = 3
                    }
                    Row(Modifier.fillMaxWidth()) {
                        textButton(palette, t("পেছনে", "Back"), "prBack", Modifier, true, false, PrinterModeAction(step, idS, typeS, messageS, 0), null, 0, 0)
                        // Next is enabled only when canSave passes. For LAN, this resolves the
                        // typed host on each recomposition of step 2.
                        textButton(palette, t("পরের ধাপ", "Next"), "prNext", Modifier,
                            canSave(typeS, hostS, portS, addressS), false, { step.value = 3 }, null, 0, 0)
                    }
                }
                else -> {
                    draw(PrinterFormContent(palette, bn, nameS, typeS, paperS))
                    // The name state is read as a String, and every edit stores the new value's
                    // toString.
                    PrinterTextField(t("নাম", "Name"), nameS.value as String, true, { v: Any? -> nameS.value = v.toString(); Unit }, null, 0, 0)
                    val type = typeS.value as ConnectionType
                    // Sunmi and system printers get no paper choice, so paperS keeps whatever
                    // their select action set.
                    if (type != ConnectionType.SUNMI && type != ConnectionType.SYSTEM) {
                        Row(Modifier.fillMaxWidth()) {
                            for (mm in intArrayOf(58, 80)) {
                                // The current width gets a check mark: with paperS at 80, the
                                // labels are "58 mm" and "✓ 80 mm".
                                textButton(palette, (if (paperS.value == mm) "✓ " else "") + "$mm mm", "prPaper_$mm", Modifier, true, false,
                                    { paperS.value = mm }, null, 0, 0)
                            }
                        }
                    }
                    // Variant 0 of PrinterSetupContent gets the receipt, type, language and drawer
                    // states.
                    PrinterSetupContent(palette, bn, receiptS, typeS, langS, drawerS, 0).e(headless.Ui.comp(null), 0)
                    textButton(palette, t("আরও অপশন", "More options"), "prMore", Modifier, true, false, { advancedS.value = advancedS.value != true }, null, 0, 0)
                    // "More options" toggles advancedS. While it is true, variant 1 is drawn with
                    // the narrow, cut, type and language states.
                    if (advancedS.value == true) PrinterSetupContent(palette, bn, narrowS, cutS, typeS, langS, 1).e(headless.Ui.comp(null), 0)
                    // The station list writes the chosen kitchen stations into stationSel, which
                    // buildConfig later filters to Int ids.
                    draw(NotificationSettingsContent(palette, bn, stationsS, stationSel, 1))
                    Spacer(Modifier.height(12f))
                    // Save receives every form state plus the saved-printer list, the step and the
                    // message state, so storing, listing and leaving the form all happen in that
                    // action.
                    actionButton(t("সেভ করুন", "Save"), "prSave", false, SaveSettingsAction(ctx, activity, stationSel, idS, nameS, hostS, portS,
                        typeS, addressS, bn, paperS, receiptS, langS, cutS, drawerS, narrowS, printers, step, messageS), null, 0, 0)
                    textButton(palette, t("পেছনে", "Back"), "prBack", Modifier, true, false, PrinterModeAction(step, idS, typeS, messageS, 0), null, 0, 0)
                }
            }
        }

        // The delete dialog is drawn outside the scrolling column, but only while removeS holds a
        // ConnectionRequest.
        val removing = removeS.value as? ConnectionRequest
        if (removing != null) {
            // Dismissing and "No" both just clear removeS. The confirm slot is
            // PrinterSetupContent, given the context, the printer, the list, removeS and the
            // message state.
            H.b0_2.a(L3.a_2 { removeS.value = null; Unit }, slot { PrinterSetupContent(ctx, removing, printers, removeS, messageS, bn).e(headless.Ui.comp(null), 0) },
                Modifier.testTag("prDelDialog"),
                slot { textButton(palette, t("না", "No"), "prDelNo", Modifier, true, false, { removeS.value = null }, null, 0, 0) },
                null, slot { Text(t("প্রিন্টার মুছবেন?", "Delete this printer?")) }, slot { Text(removing.name) },
                null, 0L, 0L, 0L, 0L, 0f, null, headless.Ui.comp(null), 0, 0)
        }
    }

    /** Found devices (name, address) as rows; the empty-state text of that search (variant) when none. */
    private fun deviceRows(palette: ScreenPalette, found: Any?, emptyVariant: Int, bn: Boolean, pick: (String, String) -> Unit) {
        // Null results draw nothing at all, not even the empty-state text.
        val list = (found as? List<*>) ?: return
        // An empty list draws the empty-state text of the given variant instead of rows.
        if (list.isEmpty()) {
            draw(PrinterStatusContent(emptyVariant, palette, bn))
            return
        }
        for (d in list.filterIsInstance<Pair<*, *>>()) {
            // Both parts are converted with toString, so a null part becomes the text "null".
            val first = d.first.toString()
            val second = d.second.toString()
            // LAN hits are (ip, "9100"); BLE and USB are (name, address).
            val (address, name) = if (emptyVariant == 3) first to first else second to first
            // The test tag uses the address, e.g. prDev_dev1, and pick receives (address, name) in
            // that order.
            PrinterSettingsItem(palette, name, if (emptyVariant == 3) "$first:$second" else address, Modifier.testTag("prDev_$address"), true, false,
                L3.a_2 { pick(address, name); Unit }, null, 0, 0)
        }
    }
}
