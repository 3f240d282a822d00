// Stand-in for coil-compose (the mapLatest body of AsyncImagePainter, obfuscated name b0.p0_2).
package b0

import coil.compose.decode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a request (an a6.i_2, or null for none) for [painter] with coil's decoder, off the main thread. */
@Suppress("UNUSED_PARAMETER")
class p0_2(private val painter: q5.m_2, completion: Continuation<Any?>?, kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(request: Any?): Any? =
        (request as a6.i_2?)?.let { withContext(Dispatchers.IO) { decode(painter.context, it) } }
}
