// Stand-in for Compose UI: the node tree that composition builds (LayoutNode) and modifier elements.
package androidx.compose.ui.node

/** A recorded modifier element: its name and arguments, for the tree and the driver. */
open class ModifierElement(val name: String, vararg val args: Any?) : x0.q_2 {
    override val elements: List<ModifierElement> get() = listOf(this)
    override fun toString() = if (args.isEmpty()) name else "$name(${args.joinToString()})"
}

/** One node: its kind, modifier chain, children and what the driver reads and acts on. */
class LayoutNode(var kind: String) {
    var modifier: x0.q_2 = x0.n_2.f
    var policy: Any? = null
    val children = ArrayList<LayoutNode>()
    /** Shown text, content description, and other properties (e.g. a slider's value). */
    var text: String? = null
    var description: String? = null
    val props = LinkedHashMap<String, Any?>()
    /** The last size told to this node's onSizeChanged listeners (packed IntSize). */
    var reportedSize = -1L

    fun reset() {
        modifier = x0.n_2.f; policy = null; text = null; description = null; props.clear()
    }

    inline fun <reified T : ModifierElement> elements(): List<T> = modifier.elements.filterIsInstance<T>()

    fun walk(visit: (LayoutNode) -> Unit) {
        visit(this)
        children.forEach { it.walk(visit) }
    }
}

/** A click handler (clickable, Button, Card(onClick), menu items...). */
class ClickElement(val enabled: Boolean, val onClick: () -> Unit) : ModifierElement("clickable")

/** onSizeChanged: told the node's size (an IntSize) after each pass that changes it. */
class SizeChangedElement(val onSizeChanged: (Any) -> Unit) : ModifierElement("onSizeChanged")
