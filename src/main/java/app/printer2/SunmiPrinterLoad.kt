package app.printer2

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Launched when the built-in Sunmi printer is picked: asks the printer its paper width (58/80) off the main thread and writes it into the form. */
class SunmiPrinterLoad(private val context: Context, private val paperState: L.b0_2<Any?>, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        val width = withContext(Dispatchers.IO) { PrinterPaperWidthLoader(context, null).j(Unit) }
        paperState.value = width
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
