// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.Path).
package androidx.compose.ui.graphics

class Path {
    /** The platform path that drawing uses. */
    @JvmField val androidPath = android.graphics.Path()

    fun moveTo(x: Float, y: Float) = androidPath.moveTo(x, y)
    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) = androidPath.quadTo(x1, y1, x2, y2)
}
