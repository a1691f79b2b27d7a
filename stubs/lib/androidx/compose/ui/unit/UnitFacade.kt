// Stand-in: androidx.compose.ui.unit Kotlin API: dp is a Float, sp a packed TextUnit Long (as the Java code passes them).
@file:JvmName("UnitFacadeKt")

package androidx.compose.ui.unit

val Int.dp: Float get() = toFloat()
val Float.dp: Float get() = this
val Double.dp: Float get() = toFloat()
val Int.sp: Long get() = H.Widgets.sp(toFloat())
val Float.sp: Long get() = H.Widgets.sp(this)
val Double.sp: Long get() = H.Widgets.sp(toFloat())
