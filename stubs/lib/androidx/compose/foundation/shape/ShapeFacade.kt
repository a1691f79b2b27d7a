// Stand-in: androidx.compose.foundation.shape.RoundedCornerShape Kotlin API (dp Float or percent Int) over A.d_2.
@file:JvmName("ShapeFacadeKt")

package androidx.compose.foundation.shape

fun RoundedCornerShape(size: Float): A.d_2 = A.e_2.a(size)
fun RoundedCornerShape(percent: Int): A.d_2 = A.e_2.percent(percent)
val CircleShape: A.d_2 get() = A.e_2.a
