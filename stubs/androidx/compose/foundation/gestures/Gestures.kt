// Stand-in for Compose foundation gestures (androidx.compose.foundation.gestures: awaitFirstDown, awaitEachGesture).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** Waits for an event whose changes are all new presses (unconsumed ones if [requireUnconsumed]); returns the first. */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true): PointerInputChange {
    while (true) {
        val changes = awaitPointerEvent().changes
        if (changes.all { it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed) }) return changes[0]
    }
}

/** Runs [block] for each gesture; after it returns, waits until every pointer is up before the next one. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (true) {
        block()
        while (currentEvent.changes.any { it.pressed }) awaitPointerEvent()
    }
}
