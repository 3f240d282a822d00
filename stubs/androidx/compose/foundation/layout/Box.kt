// Stand-in for Compose foundation (androidx.compose.foundation.layout Box and BoxScope; implemented by w.p_2, b_2).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierElement

/** The scope of Box content (b_2.a is its instance). */
interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(ModifierElement("align", alignment))
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = emitLayout(content.javaClass, "Box", modifier, w.p_2.e(contentAlignment, propagateMinConstraints)) { b_2.a.content() }

@Composable
fun Box(modifier: Modifier) = emitLayout("Box", "Box", modifier, w.p_2.e(Alignment.TopStart, false)) {}

/**
 * Emits one layout node of [kind] (key: see LayoutNode.kt's notes) holding [modifier] and [policy];
 * [content] emits its children.
 */
internal inline fun emitLayout(key: Any, kind: String, modifier: Modifier, policy: u1.h0_2?, content: () -> Unit) {
    val c = currentComposer
    val node = c.startNode(key, kind)
    node.modifier = x0.a_2.c(c, modifier)
    node.policy = policy
    content()
    c.endNode()
}
