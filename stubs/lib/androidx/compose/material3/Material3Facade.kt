// Stand-in: androidx.compose.material3 Kotlin API (Text, Button, IconButton, Icon, Switch and their defaults) over the same node recording as the minified widgets.
@file:JvmName("Material3FacadeKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ButtonDefaults {
    fun buttonColors(containerColor: Long = 16L, contentColor: Long = 16L, disabledContainerColor: Long = 16L,
                     disabledContentColor: Long = 16L): H.n_2 = H.n_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

class SwitchColors(val checkedThumbColor: Long, val checkedTrackColor: Long, val uncheckedThumbColor: Long, val uncheckedTrackColor: Long)

object SwitchDefaults {
    fun colors(checkedThumbColor: Long = 16L, checkedTrackColor: Long = 16L, uncheckedThumbColor: Long = 16L,
               uncheckedTrackColor: Long = 16L): SwitchColors = SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
}

/**
 * Only text and modifier are recorded; color, size, weight and line options are dropped, unlike
 * Compose's Text.
 */
fun Text(text: String, modifier: X.o_2 = Modifier, color: Long = 16L, fontSize: Long = 0L, fontWeight: K0.v_2? = null,
         letterSpacing: Long = 0L, textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true,
         maxLines: Int = Int.MAX_VALUE, minLines: Int = 1) {
    H.Widgets.text(null, text, modifier)
}

/**
 * shape and colors are ignored here.
 */
fun Button(onClick: () -> Unit, modifier: X.o_2 = Modifier, enabled: Boolean = true, shape: Any? = null, colors: H.n_2? = null,
           content: @Composable RowScope.() -> Unit) {
    H.Widgets.pressable(null, "Button", onClick, modifier, enabled, { _: Any?, _: Any?, _: Any? -> LayoutScope.content() }, LayoutScope)
}

fun TextButton(onClick: () -> Unit, modifier: X.o_2 = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    H.Widgets.pressable(null, "TextButton", onClick, modifier, enabled, { _: Any?, _: Any?, _: Any? -> LayoutScope.content() }, LayoutScope)
}

fun IconButton(onClick: () -> Unit, modifier: X.o_2 = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    H.Widgets.pressable(null, "IconButton", onClick, modifier, enabled, content, null)
}

fun Icon(imageVector: Any, contentDescription: String?, modifier: X.o_2 = Modifier, tint: Long = 16L) {
    H.X_2.a(imageVector, contentDescription, modifier, tint, null, 0, 0)
}

/**
 * thumbContent and colors are ignored, but Compose's Switch draws both.
 */
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: X.o_2 = Modifier, thumbContent: (@Composable () -> Unit)? = null,
           enabled: Boolean = true, colors: SwitchColors? = null) {
    val n = headless.Ui.leaf(null, "Switch", modifier)
    n.checked = checked
    n.on("toggle", onCheckedChange)
    if (!enabled) n.enabled = false
}
