// Stand-in for Compose foundation (an R8-merged lambda: a text drag's onDragStart, obfuscated name b0.j1_2).
package b0

import androidx.compose.ui.geometry.Offset

@Suppress("UNUSED_PARAMETER")
class j1_2(private val observer: o1_2, kind: Int) : (Offset) -> Unit {
    override fun invoke(startPoint: Offset) = observer.onStart(startPoint)
}
