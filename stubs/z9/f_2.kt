// Stand-in for kotlinx-coroutines (ChannelFlow, a Flow base; obfuscated name z9.f_2).
package z9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class f_2 : Flow<Any?> {
    /** collect(collector), with the caller's continuation; [collector] is a kotlinx FlowCollector. */
    @Suppress("UNCHECKED_CAST")
    fun c(collector: Any?, completion: Continuation<Any?>): Any? =
        suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion)
}
