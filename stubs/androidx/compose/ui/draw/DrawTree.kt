// Stand-in for Compose UI drawing (draw modifier nodes and the owner's draw pass).
package androidx.compose.ui.draw

import android.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierElement

/**
 * A kept draw block. Canvas's block draws before the node's content; a drawWithContent block
 * ([withContent]) gets a ContentDrawScope and draws the content itself with drawContent().
 */
class DrawElement(val withContent: Boolean, val block: (DrawScope) -> Unit) :
    ModifierElement(if (withContent) "drawWithContent" else "draw")

/**
 * Draws [root]'s tree on [canvas]: each node's draw elements in chain order, then its children;
 * every node is [width] x [height] pixels; [density] is the px per dp.
 */
fun drawTree(root: LayoutNode, canvas: Canvas, width: Int, height: Int, density: Float) {
    val size = ma.l_2.b(width.toFloat(), height.toFloat())
    val scope = DrawScope(canvas, size, density)
    fun draw(node: LayoutNode, elements: List<DrawElement>, from: Int) {
        val element = elements.getOrNull(from)
        when {
            element == null -> node.children.forEach { draw(it, it.elements<DrawElement>(), 0) }
            element.withContent -> element.block(ContentDrawScope(canvas, size, density) { draw(node, elements, from + 1) })
            else -> {
                element.block(scope)
                draw(node, elements, from + 1)
            }
        }
    }
    draw(root, root.elements<DrawElement>(), 0)
}
