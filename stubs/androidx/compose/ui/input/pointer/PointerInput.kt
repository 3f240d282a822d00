// Stand-in for Compose UI input (androidx.compose.ui.input.pointer: pointerInput, its scopes, events and changes).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** Both scopes are the pointer input of one call site (q1.c0_2). */
typealias PointerInputScope = q1.c0_2
typealias AwaitPointerEventScope = q1.c0_2

enum class PointerEventPass { Main }

/** One pointer in an event: where it is, whether it is pressed now and was before. */
class PointerInputChange(val position: Offset, val pressed: Boolean, val previousPressed: Boolean) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** The changes of every pointer that is pressed, or was until this event. */
class PointerEvent(val changes: List<PointerInputChange>)

/** Runs [block] while this call site stays in the composition with the same [key1]. */
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = q1.z_2.a(this, key1, block)
