// Stand-in for Compose foundation (androidx.compose.foundation.layout Column and ColumnScope; implemented by w.u, w.x_2).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierElement

/** The scope of Column content (w.x_2 is its instance). */
interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = then(ModifierElement("weight", weight))
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = w.j_2.c,
    horizontalAlignment: Alignment.Horizontal = x0.b_2.r,
    content: @Composable ColumnScope.() -> Unit,
) {
    val policy = w.u.a(verticalArrangement, horizontalAlignment, currentComposer, 0)
    emitLayout(content.javaClass, policy.kind, modifier, policy) { w.x_2.content() }
}
