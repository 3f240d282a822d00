// Stand-in for Compose UI: a node setter (Function2 over the node, obfuscated name w1.h).
package w1

import androidx.compose.ui.node.LayoutNode

fun interface h {
    fun apply(node: LayoutNode, value: Any?)
}
