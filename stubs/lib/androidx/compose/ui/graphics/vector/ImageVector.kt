// Stand-in: androidx.compose.ui.graphics.vector.ImageVector (a named vector icon; nothing is drawn).
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString() = name
}
