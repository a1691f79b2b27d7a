// Stand-in: androidx.compose.ui Kotlin API (Modifier companion, Alignment, ExperimentalComposeUiApi) over the headless X.o_2 modifiers.
@file:JvmName("UiFacadeKt")

package androidx.compose.ui

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalComposeUiApi

/** Modifier: the companion is the empty modifier; every modifier function takes and returns X.o_2. */
interface Modifier : X.o_2 {
    companion object : Modifier {
        override fun toString() = "Modifier"
    }
}

object Alignment {
    val TopStart: Any get() = X.b_2.f
    val TopCenter: Any get() = X.b_2.g
    val Center: Any get() = X.b_2.j
    val BottomCenter: Any get() = X.b_2.m
    val Top: Any get() = X.b_2.o
    val CenterVertically: Any get() = X.b_2.p
    val Bottom: Any get() = X.b_2.q
    val Start: Any get() = X.b_2.r
    val CenterHorizontally: Any get() = X.b_2.s
    val End: Any get() = X.b_2.t
}
