// Stand-in for Compose UI (androidx.compose.ui.window.Dialog; Java face ma.d_2.a).
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.ModifierElement

/** A dismiss request (back or a tap outside) of a dialog or a dropdown menu; the driver can call it. */
class DismissElement(val onDismissRequest: () -> Unit) : ModifierElement("dismiss")

/** A "Dialog" node holding [content], in the tree while the caller composes it. */
@Composable
fun Dialog(onDismissRequest: () -> Unit, content: () -> Unit) {
    val c = currentComposer
    val node = c.startNode(content.javaClass, "Dialog")
    node.modifier = DismissElement(onDismissRequest)
    content()
    c.endNode()
}
