// Stand-in for kotlinx-coroutines (the transform lambda of Flow.mapLatest, obfuscated name y9.k_2).
package y9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Emits `transform(value)`; [transform] is a suspend lambda `suspend (Any?) -> Any?`. */
@Suppress("UNUSED_PARAMETER")
class k_2(private val transform: Any?, completion: Continuation<Any?>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) =
        collector.emit((transform as suspend (Any?) -> Any?)(value))
}
