// Stand-in: androidx.compose.foundation Kotlin API (background, verticalScroll, rememberScrollState): no-ops on the headless modifier.
@file:JvmName("FoundationFacadeKt")

package androidx.compose.foundation

class ScrollState(var value: Int = 0)

fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.runtime.remember { ScrollState(initial) }

fun X.o_2.verticalScroll(state: ScrollState, enabled: Boolean = true): X.o_2 = headless.Mod.same(this)
fun X.o_2.horizontalScroll(state: ScrollState, enabled: Boolean = true): X.o_2 = headless.Mod.same(this)
fun X.o_2.background(color: Long, shape: Any? = null): X.o_2 = headless.Mod.same(this)
