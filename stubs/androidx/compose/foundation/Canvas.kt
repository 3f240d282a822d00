// Stand-in for Compose foundation (androidx.compose.foundation.Canvas).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawElement
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A node that keeps [onDraw]; the host draws it (drawTree). */
@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    val c = currentComposer
    val node = c.startNode(onDraw.javaClass, "Canvas")
    node.modifier = x0.a_2.c(c, modifier.then(DrawElement(false, onDraw)))
    c.endNode()
}
