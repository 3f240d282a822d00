// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.vector.PathBuilder, obfuscated name ea.l_2).
@file:Suppress("UNUSED_PARAMETER")

package ea

import k1.PathNode

/** Appends path nodes to [f]. The constructor's int is R8's marker argument. */
class l_2(marker: Int) {
    /** The nodes. */
    @JvmField val f = ArrayList<Any?>()

    private fun add(command: Char, vararg args: Float) {
        f.add(PathNode(command, *args))
    }

    /** close. */
    fun e() = add('Z')

    /** curveToRelative. */
    fun f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)

    /** horizontalLineToRelative. */
    fun g(dx: Float) = add('h', dx)

    /** lineTo. */
    fun h(x: Float, y: Float) = add('L', x, y)

    /** lineToRelative. */
    fun i(dx: Float, dy: Float) = add('l', dx, dy)

    /** moveTo. */
    fun j(x: Float, y: Float) = add('M', x, y)

    /** verticalLineToRelative. */
    fun n(dy: Float) = add('v', dy)
}
