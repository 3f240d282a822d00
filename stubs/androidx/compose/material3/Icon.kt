// Stand-in for Compose Material3 (androidx.compose.material3.Icon; Java face i0.i0_2).
@file:Suppress("UNUSED_PARAMETER")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** An "Icon" node: its description, and the vector's name as prop "icon". The tint is not shown. */
@Composable
fun Icon(imageVector: k1.f_2, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null) {
    val c = currentComposer
    val node = c.startNode("Icon", "Icon")
    node.modifier = x0.a_2.c(c, modifier)
    node.description = contentDescription
    node.props["icon"] = imageVector.name
    c.endNode()
}
