// Stand-in for kotlinx-coroutines (BuildersKt, CoroutineScopeKt, DelayKt; obfuscated name v9.x_2).
package v9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Suspend functions called from hand-written state machines: each takes the caller's continuation. */
@Suppress("UNCHECKED_CAST")
object x_2 {
    /** coroutineScope(block); [block] is a suspend lambda `suspend CoroutineScope.() -> Any?`. */
    @JvmStatic fun e(block: Any?, completion: Continuation<Any?>): Any? =
        suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(completion)

    /** delay(timeMillis) */
    @JvmStatic fun f(timeMillis: Long, completion: Continuation<Any?>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(completion)

    /** launch with defaults: bit 1 of [mask] set means no [context] was given. */
    @JvmStatic fun p(scope: CoroutineScope, context: Any?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context as CoroutineContext, block = block)
}
