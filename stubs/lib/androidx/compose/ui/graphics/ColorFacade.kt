// Stand-in: androidx.compose.ui.graphics.Color Kotlin API: a color is the packed Long the Java code uses.
package androidx.compose.ui.graphics

object Color {
    operator fun invoke(argb: Long): Long = H.Widgets.color(argb)
    operator fun invoke(argb: Int): Long = H.Widgets.color(argb.toLong())
    val White: Long get() = H.Widgets.color(0xFFFFFFFF)
    val Black: Long get() = H.Widgets.color(0xFF000000)
    val Transparent: Long get() = 0L
    val Unspecified: Long get() = 16L
}
