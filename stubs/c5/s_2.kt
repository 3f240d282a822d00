// Stand-in for R8-merged Compose statics (painterResource, awaitEachGesture), obfuscated name c5.s_2.
package c5

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.res.painterResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object s_2 {
    /** painterResource. */
    @JvmStatic fun O(resId: Int, composer: l0.p_2): j1.b_2 = painterResource(resId)

    /** awaitEachGesture(block) with the caller's continuation; [block] is a `suspend AwaitPointerEventScope.() -> Unit`. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(scope: q1.c0_2, block: Any?, completion: Continuation<Any?>): Any? =
        suspend { scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit) }.startCoroutineUninterceptedOrReturn(completion)
}
