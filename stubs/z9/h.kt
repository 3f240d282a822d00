// Stand-in for kotlinx-coroutines (the launch block of ChannelFlowTransformLatest, obfuscated name z9.h).
package z9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Runs [flow]'s transform for one [value] into [collector]. */
@Suppress("UNUSED_PARAMETER")
class h(
    private val flow: j_2,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.transform(collector, value)
}
