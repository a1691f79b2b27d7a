// Stand-in: androidx.compose.runtime currentComposer, the composer of the running pass.
@file:JvmName("CurrentComposerKt")

package androidx.compose.runtime

val currentComposer: Composer get() = Composer.getCurrent()
