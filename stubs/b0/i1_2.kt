// Stand-in for Compose foundation (the text selection gesture body: pre-drag and drag detection, obfuscated name b0.i1_2).
package b0

import androidx.compose.foundation.gestures.awaitEachGesture
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Runs both gesture detectors of [observer] on [input], each in its own coroutine. The stand-in's
 * pointer input serves one waiting handler at a time, so the drag detector (started last) gets the events.
 */
@Suppress("UNUSED_PARAMETER")
class i1_2(private val input: q1.c0_2, private val observer: o1_2, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { input.awaitEachGesture(l1_2(observer, null)) }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val onDragStart = l2_2(4, j1_2(observer, 0))
            val onDragEnd = r.i1_2(3, k1_2(observer, 0))
            input.awaitEachGesture(t.w_2(t.v_2.g, m9.u(), null, onDragStart, s0_2(1, observer), k1_2(observer, 1), onDragEnd, null))
        }
    }
}
