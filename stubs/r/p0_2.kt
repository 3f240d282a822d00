// Stand-in for Compose foundation (MagnifierNode, obfuscated name r.p0_2).
package r

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** [x] is the shown magnifier (an r.b1_2) or null; [C] signals each draw of the node, or is null. */
class p0_2 {
    @JvmField var x: Any? = null
    @JvmField var C: DrawSignal? = null

    /** A kotlinx conflated channel; o is receive, with the caller's continuation. */
    class DrawSignal {
        private val channel = Channel<Unit>(Channel.CONFLATED)

        fun o(completion: Continuation<Any?>): Any? = suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(completion)
    }
}
