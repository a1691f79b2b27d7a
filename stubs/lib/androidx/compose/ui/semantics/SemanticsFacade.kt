// Stand-in: androidx.compose.ui.semantics Kotlin API (Modifier.semantics, testTagsAsResourceId) over D0.h_2.
@file:JvmName("SemanticsFacadeKt")

package androidx.compose.ui.semantics

typealias SemanticsPropertyReceiver = D0.h_2

/**
 * mergeDescendants is ignored, but Compose merges children's semantics when it is true.
 */
fun X.o_2.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): X.o_2 =
    headless.Mod.with(this, "semantics", properties)

var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean
    get() = node.props["testTagsAsResourceId"] == true
    set(value) { node.set("testTagsAsResourceId", value) }
