// Stand-in for coil-compose (an R8-merged lambda: the snapshotFlow block of AsyncImagePainter, obfuscated name b0.n_2).
package b0

/** Reads the painter's current request. */
@Suppress("UNUSED_PARAMETER")
class n_2(kind: Int, private val painter: q5.m_2) : () -> Any? {
    override fun invoke(): Any? = painter.request.value
}
