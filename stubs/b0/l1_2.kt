// Stand-in for Compose foundation (the pre-drag gesture body of text selection, obfuscated name b0.l1_2).
package b0

import androidx.compose.foundation.gestures.awaitFirstDown
import kotlin.coroutines.Continuation

/** One press: onDown where it goes down, onUp once every pointer is released. */
@Suppress("UNUSED_PARAMETER")
class l1_2(private val observer: o1_2, completion: Continuation<Any?>?) : suspend (q1.c0_2) -> Unit {
    override suspend fun invoke(scope: q1.c0_2) {
        observer.onDown(scope.awaitFirstDown().position)
        while (scope.awaitPointerEvent().changes.any { it.pressed }) continue
        observer.onUp()
    }
}
