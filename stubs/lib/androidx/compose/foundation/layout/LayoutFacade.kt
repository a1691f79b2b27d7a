// Stand-in: androidx.compose.foundation.layout Kotlin API (Box, Row, Column, Spacer, Arrangement, RowScope/ColumnScope, size/padding/insets modifiers) on the headless node tree.
@file:JvmName("LayoutFacadeKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable

/** weight, a member of both RowScope and ColumnScope (no-ops headless). */
interface WeightScope {
    /**
     * weight is ignored, unlike Compose, where it shares out leftover space.
     */
    fun X.o_2.weight(weight: Float, fill: Boolean = true): X.o_2 = headless.Mod.same(this)
}

interface RowScope : WeightScope
interface ColumnScope : WeightScope

/** The receiver of Kotlin-form content: every scope at once. */
object LayoutScope : headless.Scope(), RowScope, ColumnScope

object Arrangement {
    val Start: Any get() = x.j_2.a
    val Top: Any get() = x.j_2.c
    val Center: Any get() = x.j_2.d
    val SpaceEvenly: Any get() = x.j_2.e
    val SpaceBetween: Any get() = x.j_2.f
    fun spacedBy(space: Float): Any = x.j_2.g(space)
}

private inline fun layoutNode(kind: String, modifier: X.o_2, body: () -> Unit) {
    val c = headless.Ui.comp(null)
    headless.Ui.open(c, "layout", modifier).set("layout", kind)
    try { body() } finally { headless.Ui.close(c) }
}

/**
 * contentAlignment and propagateMinConstraints are ignored, unlike Compose's Box.
 */
fun Box(modifier: X.o_2 = androidx.compose.ui.Modifier, contentAlignment: Any? = null, propagateMinConstraints: Boolean = false,
        content: @Composable BoxScope.() -> Unit = {}) = layoutNode("Box", modifier) { LayoutScope.content() }

/**
 * Arrangement and alignment are ignored, unlike Compose's Row and Column.
 */
fun Row(modifier: X.o_2 = androidx.compose.ui.Modifier, horizontalArrangement: Any? = null, verticalAlignment: Any? = null,
        content: @Composable RowScope.() -> Unit) = layoutNode("Row", modifier) { LayoutScope.content() }

fun Column(modifier: X.o_2 = androidx.compose.ui.Modifier, verticalArrangement: Any? = null, horizontalAlignment: Any? = null,
           content: @Composable ColumnScope.() -> Unit) = layoutNode("Column", modifier) { LayoutScope.content() }

fun Spacer(modifier: X.o_2) { headless.Ui.leaf(null, "Spacer", modifier) }

/**
 * These size, padding and inset modifiers return the chain unchanged, where Compose's add layout
 * elements.
 */
fun X.o_2.fillMaxSize(fraction: Float = 1f): X.o_2 = headless.Mod.same(this)
fun X.o_2.fillMaxWidth(fraction: Float = 1f): X.o_2 = headless.Mod.same(this)
fun X.o_2.fillMaxHeight(fraction: Float = 1f): X.o_2 = headless.Mod.same(this)
fun X.o_2.height(height: Float): X.o_2 = headless.Mod.same(this)
fun X.o_2.width(width: Float): X.o_2 = headless.Mod.same(this)
fun X.o_2.size(size: Float): X.o_2 = headless.Mod.same(this)
fun X.o_2.size(width: Float, height: Float): X.o_2 = headless.Mod.same(this)
fun X.o_2.padding(all: Float): X.o_2 = headless.Mod.same(this)
fun X.o_2.padding(horizontal: Float = 0f, vertical: Float = 0f): X.o_2 = headless.Mod.same(this)
fun X.o_2.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): X.o_2 = headless.Mod.same(this)
fun X.o_2.statusBarsPadding(): X.o_2 = headless.Mod.same(this)
fun X.o_2.navigationBarsPadding(): X.o_2 = headless.Mod.same(this)
fun X.o_2.imePadding(): X.o_2 = headless.Mod.same(this)
