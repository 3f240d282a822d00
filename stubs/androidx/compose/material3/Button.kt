// Stand-in for Compose Material3 (androidx.compose.material3 Button, Card, CardDefaults; Java face i0.k1_2).
@file:Suppress("UNUSED_PARAMETER")

package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ClickElement
import androidx.compose.ui.unit.Dp

/** A "Button" node that clicks [onClick]; its content is a row. */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: i0.n_2? = null, content: RowScope.() -> Unit) {
    val c = currentComposer
    val node = c.startNode(content.javaClass, "Button")
    node.modifier = x0.a_2.c(c, modifier).then(ClickElement(enabled, onClick))
    w.u0_2.content()
    c.endNode()
}

/** A "Card" node; its content is a column. Colours and elevation are accepted and not shown. */
@Composable
fun Card(modifier: Modifier = Modifier, shape: Shape? = null, colors: i0.v_2? = null, elevation: i0.w_2? = null, content: ColumnScope.() -> Unit) {
    val c = currentComposer
    val node = c.startNode(content.javaClass, "Card")
    node.modifier = x0.a_2.c(c, modifier)
    w.x_2.content()
    c.endNode()
}

object CardDefaults {
    fun cardColors(containerColor: Color) = i0.v_2(containerColor.value)
    fun cardElevation(defaultElevation: Dp) = i0.w_2(defaultElevation.f)
}
