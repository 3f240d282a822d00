// Stand-in for Compose foundation (an R8-merged lambda wrapper: detectDragGestures' onDragStart, obfuscated name b0.l2_2).
package b0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** onDragStart(down, slopTriggerChange, overSlop) that calls [block] with where the press went down. */
@Suppress("UNUSED_PARAMETER")
class l2_2(kind: Int, private val block: (Offset) -> Unit) : (PointerInputChange, PointerInputChange, Offset) -> Unit {
    override fun invoke(down: PointerInputChange, slopTriggerChange: PointerInputChange, overSlop: Offset) = block(down.position)
}
