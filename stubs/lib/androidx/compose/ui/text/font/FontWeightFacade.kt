// Stand-in: androidx.compose.ui.text.font.FontWeight Kotlin constants over K0.v_2.
package androidx.compose.ui.text.font

object FontWeight {
    val Normal: K0.v_2 get() = K0.v_2.j
    val Medium: K0.v_2 get() = K0.v_2.k
    val SemiBold: K0.v_2 get() = K0.v_2.l
    val Bold: K0.v_2 get() = K0.v_2.m
}
