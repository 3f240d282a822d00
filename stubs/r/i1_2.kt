// Stand-in for Compose foundation (an R8-merged lambda wrapper: detectDragGestures' onDragEnd, obfuscated name r.i1_2).
package r

import androidx.compose.ui.input.pointer.PointerInputChange

/** onDragEnd(change) that calls [block], a `() -> Unit`. */
@Suppress("UNUSED_PARAMETER")
class i1_2(kind: Int, private val block: () -> Unit) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) = block()
}
