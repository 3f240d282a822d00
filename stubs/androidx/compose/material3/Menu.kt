// Stand-in for Compose Material3 (androidx.compose.material3 DropdownMenu, DropdownMenuItem; Java face i0.e_2).
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ClickElement
import androidx.compose.ui.window.DismissElement

/** While [expanded], a "DropdownMenu" node holding its items (a column); else nothing. */
@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    if (!expanded) return
    val c = currentComposer
    val node = c.startNode(content.javaClass, "DropdownMenu")
    node.modifier = x0.a_2.c(c, modifier).then(DismissElement(onDismissRequest))
    w.x_2.content()
    c.endNode()
}

/** A "MenuItem" node that clicks [onClick], holding its [text] content. */
@Composable
fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val c = currentComposer
    val node = c.startNode(text.javaClass, "MenuItem")
    node.modifier = x0.a_2.c(c, modifier).then(ClickElement(enabled, onClick))
    text()
    c.endNode()
}
