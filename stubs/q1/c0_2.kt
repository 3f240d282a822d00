// Stand-in for Compose UI input (SuspendingPointerInputModifierNodeImpl, the PointerInputScope, obfuscated name q1.c0_2).
package q1

import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The pointer input of one pointerInput call site. While remembered it runs its handler [u] (a
 * suspend `PointerInputScope.() -> Unit`, that is a Function2(scope, continuation)) on the main
 * thread; [awaitPointerEvent] waits for the next event that [send] delivers.
 */
class c0_2(@JvmField val u: Any, val viewConfiguration: ViewConfiguration) : RememberObserver {
    private var job: Job? = null
    private var waiting: CancellableContinuation<PointerEvent>? = null

    /** The last event delivered. */
    var currentEvent = PointerEvent(emptyList())
        private set

    override fun onRemembered() {
        @Suppress("UNCHECKED_CAST")
        val handler = u as suspend c0_2.() -> Unit
        job = CoroutineScope(Dispatchers.Main.immediate).launch { handler() }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
        waiting = null
    }

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent =
        suspendCancellableCoroutine { waiting = it }

    /** Delivers [event]; a handler waiting for one runs until it waits again. */
    fun send(event: PointerEvent) {
        currentEvent = event
        val continuation = waiting ?: return
        waiting = null
        continuation.resume(event)
    }
}
