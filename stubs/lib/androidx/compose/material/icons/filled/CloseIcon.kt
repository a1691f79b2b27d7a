// Stand-in: androidx.compose.material.icons.filled.Close.
@file:JvmName("CloseKt")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds only a name and no path data.
 */
val Icons.Filled.Close: ImageVector get() = ImageVector("Filled.Close")
