// Stand-in: androidx.compose.ui.platform Kotlin API (LocalContext, Modifier.testTag).
@file:JvmName("PlatformFacadeKt")

package androidx.compose.ui.platform

import android.content.Context

object LocalContext {
    val current: Context get() = headless.Locals.context() ?: error("no composition is running")
}

fun X.o_2.testTag(tag: String): X.o_2 = headless.Mod.with(this, "tag", tag)
