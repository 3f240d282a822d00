// Stand-in for kotlinx-coroutines (kotlinx.coroutines.flow FlowKt collect, obfuscated name y9.v_2).
package y9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object v_2 {
    /** flow.collect(collector), with the caller's continuation; [flow] is a kotlinx Flow. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun k(flow: Any?, collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? =
        suspend { (flow as Flow<Any?>).collect(collector) }.startCoroutineUninterceptedOrReturn(completion)
}
