// Stand-in for Compose UI input: the owner's pointer dispatch (the driver's sending side).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode

/**
 * Keeps the pressed pointers by id and sends each down, move and up as a PointerEvent to every
 * pointerInput of [root]'s tree, children before parents. Every node has the full size, so the
 * positions are the same for all. Each handler runs until it waits for an event again.
 */
class PointerDispatcher(private val root: () -> LayoutNode) {
    private val pressed = LinkedHashMap<Long, Offset>()

    fun down(x: Float, y: Float, id: Long = 0) {
        check(id !in pressed) { "pointer $id is already down" }
        send(id, Offset(x, y), true)
    }

    fun move(x: Float, y: Float, id: Long = 0) {
        check(id in pressed) { "pointer $id is not down" }
        send(id, Offset(x, y), true)
    }

    fun up(id: Long = 0) = send(id, pressed[id] ?: error("pointer $id is not down"), false)

    private fun send(id: Long, position: Offset, nowPressed: Boolean) {
        val changes = pressed.map { (other, at) ->
            if (other == id) PointerInputChange(position, nowPressed, true) else PointerInputChange(at, true, true)
        } + listOfNotNull(if (id in pressed) null else PointerInputChange(position, true, false))
        if (nowPressed) pressed[id] = position else pressed.remove(id)
        val event = PointerEvent(changes)
        val inputs = ArrayList<q1.c0_2>()
        fun collect(node: LayoutNode) {
            node.children.forEach(::collect)
            node.elements<q1.PointerInputElement>().forEach { inputs.add(it.input) }
        }
        collect(root())
        inputs.forEach { it.send(event) }
    }
}
