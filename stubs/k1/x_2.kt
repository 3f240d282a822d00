// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.vector.PathNode: RelativeReflectiveCurveTo, obfuscated name k1.x_2).
package k1

/** A path command as its SVG letter (M, L, l, h, v, c, s, Z) with its arguments. */
open class PathNode(val command: Char, vararg val args: Float) {
    override fun toString() = "$command${args.joinToString(",")}"
}

/** RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2). */
class x_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathNode('s', dx1, dy1, dx2, dy2)
