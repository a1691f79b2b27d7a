// Stand-in: androidx.compose.material.icons.Icons (Default = Filled).
package androidx.compose.material.icons

object Icons {
    object Filled
    val Default: Filled get() = Filled
}
