// Stand-in for Compose foundation (the detectDragGestures body, obfuscated name t.w_2).
package t

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.hypot

/**
 * One drag: after a press, once the pointer has moved beyond touch slop (or at once when
 * [shouldAwaitTouchSlop] says not to wait), [onDragStart], then [onDrag] with each move, and
 * [onDragEnd] on release; [onDragCancel] if the gesture is cancelled while dragging. A release
 * within touch slop is no drag.
 */
@Suppress("UNUSED_PARAMETER")
class w_2(
    private val shouldAwaitTouchSlop: () -> Boolean,
    overSlop: m9.u,
    orientationLock: Any?,
    private val onDragStart: (PointerInputChange, PointerInputChange, Offset) -> Unit,
    private val onDrag: (PointerInputChange, Offset) -> Unit,
    private val onDragCancel: () -> Unit,
    private val onDragEnd: (PointerInputChange) -> Unit,
    completion: Continuation<Any?>?,
) : suspend (q1.c0_2) -> Unit {
    override suspend fun invoke(scope: q1.c0_2) {
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        var last = down
        if (shouldAwaitTouchSlop()) {
            do {
                last = scope.awaitPointerEvent().changes.firstOrNull() ?: return
                if (!last.pressed) return
            } while (hypot(last.position.x - down.position.x, last.position.y - down.position.y) < scope.viewConfiguration.touchSlop)
        }
        val moved = delta(down.position, last.position)
        onDragStart(down, last, moved)
        if (last !== down) onDrag(last, moved)
        try {
            while (true) {
                val change = scope.awaitPointerEvent().changes.firstOrNull() ?: return onDragCancel()
                if (!change.pressed) return onDragEnd(change)
                onDrag(change, delta(last.position, change.position))
                change.consume()
                last = change
            }
        } catch (e: CancellationException) {
            onDragCancel()
            throw e
        }
    }

    private fun delta(from: Offset, to: Offset) = Offset(to.x - from.x, to.y - from.y)
}
