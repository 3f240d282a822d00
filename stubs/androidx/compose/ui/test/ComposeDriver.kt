// Stand-in for a Compose UI-test API: the stand-in's inspection side, used by the start and the tests.
package androidx.compose.ui.test

import androidx.activity.ComponentActivity
import androidx.compose.material3.SliderElement
import androidx.compose.ui.input.pointer.PointerDispatcher
import androidx.compose.ui.node.ClickElement
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.window.DismissElement
import i0.TextInputElement

/**
 * Finds nodes of the activity's composition by text or content description, acts on them as a
 * person would, then runs the main looper until idle through [idle] (the host's looper control).
 */
class ComposeDriver(val activity: ComponentActivity, private val idle: () -> Unit) {
    val root: LayoutNode get() = activity.composeView!!.root

    private fun parents(): Map<LayoutNode, LayoutNode> {
        val map = HashMap<LayoutNode, LayoutNode>()
        root.walk { p -> p.children.forEach { map[it] = p } }
        return map
    }

    fun findAll(label: String): List<LayoutNode> {
        val found = ArrayList<LayoutNode>()
        root.walk { if (it.text?.trim() == label.trim() || it.description == label) found.add(it) }
        return found
    }

    fun exists(label: String) = findAll(label).isNotEmpty()

    fun find(label: String): LayoutNode = findAll(label).firstOrNull() ?: error("no node \"$label\" in\n${dump()}")

    /** Clicks the first node with [label] that is clickable, itself or through a node around it. */
    fun click(label: String) {
        val parents = parents()
        val click = findAll(label).ifEmpty { find(label); emptyList() }.firstNotNullOfOrNull { found ->
            var node: LayoutNode? = found
            while (node != null && node.elements<ClickElement>().isEmpty()) node = parents[node]
            node?.elements<ClickElement>()?.firstOrNull()
        } ?: error("\"$label\" is not clickable")
        check(click.enabled) { "\"$label\" is disabled" }
        click.onClick()
        idle()
    }

    private val pointers = PointerDispatcher { root }

    /** Pointer [id] goes down, moves, or lifts at canvas pixel positions. */
    fun down(x: Float, y: Float, id: Long = 0) { pointers.down(x, y, id); idle() }
    fun move(x: Float, y: Float, id: Long = 0) { pointers.move(x, y, id); idle() }
    fun up(id: Long = 0) { pointers.up(id); idle() }

    fun tap(x: Float, y: Float) { down(x, y); up() }

    /** Two taps in quick succession. */
    fun doubleTap(x: Float, y: Float) { tap(x, y); tap(x, y) }

    /** Drags one finger through the points. */
    fun drag(vararg points: Pair<Float, Float>) {
        down(points[0].first, points[0].second)
        points.drop(1).forEach { move(it.first, it.second) }
        up()
    }

    /** The slider nodes in tree order. */
    fun sliders(): List<SliderElement> {
        val found = ArrayList<SliderElement>()
        root.walk { found.addAll(it.elements<SliderElement>()) }
        return found
    }

    /** Moves slider number [index] (in tree order) to [value]. */
    fun slide(index: Int, value: Float) {
        sliders()[index].onValueChange(value)
        idle()
    }

    /** Types [text] into the first text field. */
    fun type(text: String) {
        var field: TextInputElement? = null
        root.walk { if (field == null) field = it.elements<TextInputElement>().firstOrNull() }
        (field ?: error("no text field")).onValueChange(text)
        idle()
    }

    /** Dismisses the innermost dialog or menu, as a tap outside it does. */
    fun dismiss() {
        var last: DismissElement? = null
        root.walk { it.elements<DismissElement>().lastOrNull()?.let { e -> last = e } }
        (last ?: error("nothing to dismiss")).onDismissRequest()
        idle()
    }

    /** Presses the system Back key. */
    fun back() {
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
    }

    /** The screen as text: nodes with a text, a description or a click handler, indented by depth. */
    fun dump(): String {
        val out = StringBuilder()
        fun visit(node: LayoutNode, depth: Int) {
            val clicks = node.elements<ClickElement>()
            val shown = node.text != null || node.description != null || clicks.isNotEmpty()
            if (shown) {
                out.append("  ".repeat(depth)).append(node.kind)
                node.text?.let { out.append(" \"").append(it).append('"') }
                node.description?.let { out.append(" [").append(it).append(']') }
                if (clicks.isNotEmpty()) out.append(if (clicks.all { it.enabled }) " (clickable)" else " (disabled)")
                node.props.forEach { (k, v) -> out.append(' ').append(k).append('=').append(v) }
                out.append('\n')
            }
            node.children.forEach { visit(it, if (shown) depth + 1 else depth) }
        }
        visit(root, 0)
        return out.toString()
    }
}
