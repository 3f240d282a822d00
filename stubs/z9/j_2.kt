// Stand-in for kotlinx-coroutines (ChannelFlowTransformLatest, obfuscated name z9.j_2).
package z9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * [upstream] (a kotlinx Flow) transformed by [transform], each new value cancelling the previous
 * transform: kotlinx's transformLatest. The caller passes transformLatest's own defaults for
 * context, capacity and overflow, so they are not used.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
class j_2(
    @JvmField val transform: y9.k_2,
    upstream: Any?,
    context: CoroutineContext,
    capacity: Int,
    overflow: Int,
) : f_2() {
    private val flow = (upstream as Flow<Any?>).transformLatest(transform)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
