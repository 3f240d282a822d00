// Stand-in for Compose UI: the node constructor (obfuscated name w1.n_2).
package w1

import androidx.compose.ui.node.LayoutNode

fun interface n_2 {
    fun invoke(): LayoutNode
}
