// Stand-in for Compose foundation (TextDragObserver, obfuscated name b0.o1_2).
package b0

import androidx.compose.ui.geometry.Offset

/** What a text selection gesture reports. */
interface o1_2 {
    fun onDown(point: Offset)
    fun onUp()
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
    fun onCancel()
}
