package app.printer2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Printer discovery: runs a device search (BLE scan, bonded list, LAN scan, ...) off the main thread, puts the found devices into resultState and clears busyState. */
class PrinterSearchJob(
    private val search: L3.a_2,
    private val resultState: L.b0_2<Any?>,
    private val busyState: L.b0_2<Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        try {
            resultState.value = withContext(Dispatchers.IO) { search.a() }
        } finally {
            busyState.value = false
        }
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
