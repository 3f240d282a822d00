// Stand-in for Compose foundation (an R8-merged lambda: a text drag's onDrag, obfuscated name b0.s0_2).
package b0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

@Suppress("UNUSED_PARAMETER")
class s0_2(kind: Int, private val observer: o1_2) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) = observer.onDrag(dragAmount)
}
