// Stand-in: androidx.compose.runtime Kotlin API (Composable, remember, mutableStateOf, LaunchedEffect, rememberCoroutineScope) as plain functions on the headless composer of the running pass.
@file:JvmName("RuntimeFacadeKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

private class Keyed(val keys: List<Any?>, val value: Any?)

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = headless.Ui.remember(null) { calculation() } as T

@Suppress("UNCHECKED_CAST")
private fun <T> rememberKeyed(keys: List<Any?>, calculation: () -> T): T {
    val c = headless.Ui.comp(null)
    val v = c.L()
    if (v is Keyed && v.keys == keys) return v.value as T
    val made = calculation()
    c.d0(Keyed(keys, made))
    return made
}

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1), calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1, key2), calculation)
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1, key2, key3), calculation)

/** The headless state cell (L.i0_2), which is also L.b0_2, L.MutableState and MutableState. */
fun <T> mutableStateOf(value: T): L.i0_2<T> = L.i0_2(value)
fun mutableIntStateOf(value: Int): L.f0_2 = L.f0_2(value)

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) { headless.Effect.launched(null, block, key1) }
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) { headless.Effect.launched(null, block, key1, key2) }

/** The composition's scope (main dispatcher; cancelled with the root). */
fun rememberCoroutineScope(): CoroutineScope = headless.Ui.comp(null).root.scope()
