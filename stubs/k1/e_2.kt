// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.vector.ImageVector.Builder, obfuscated name k1.e_2).
@file:Suppress("UNUSED_PARAMETER")

package k1

/** Collects an icon's paths; the size, viewport, tint and fill are not kept (icons are not drawn). */
class e_2(
    private val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val paths = ArrayList<List<Any?>>()

    /** build. */
    fun b() = f_2(name, paths)

    companion object {
        /** addPath(builder, nodes, fill). */
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fill: e1.t0_2) {
            builder.paths.add(nodes.toList())
        }
    }
}
