@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

// Stand-in: androidx.activity.compose.setContent: composes the root for the activity with the headless Compose.

import androidx.activity.ComponentActivity

/** Kotlin-form content: composables inside read the composer from androidx.compose.runtime.Composer.getCurrent(). */
fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    headless.Root.setContent(this, content)
}

/** Decompiled-form content: a Function2 (composer, changed). */
@JvmName("setComposableContent")
fun ComponentActivity.setContent(parent: Any?, content: Function2<Any?, Any?, Any?>) {
    headless.Root.setContent(this, content)
}
