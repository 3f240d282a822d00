// Stand-in for Compose foundation (androidx.compose.foundation.layout Row and RowScope; implemented by w.s0_2, w.u0_2).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierElement

/** The scope of Row content (w.u0_2 is its instance). */
interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = then(ModifierElement("weight", weight))
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = w.j_2.a,
    verticalAlignment: Alignment.Vertical = x0.b_2.o,
    content: @Composable RowScope.() -> Unit,
) {
    val policy = w.s0_2.a(horizontalArrangement, verticalAlignment, currentComposer, 0)
    emitLayout(content.javaClass, policy.kind, modifier, policy) { w.u0_2.content() }
}
