// Stand-in for Compose foundation (the cursor blink body of CursorAnimationState, obfuscated name d0.k_2).
package d0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shows and hides the cursor every 500 ms until cancelled, then hides it. */
@Suppress("UNUSED_PARAMETER")
class k_2(private val state: l_2, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            while (true) {
                state.alpha.h(1f)
                delay(500)
                state.alpha.h(0f)
                delay(500)
            }
        } finally {
            state.alpha.h(0f)
        }
    }
}
