// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.drawscope.DrawContext, obfuscated name k5.m_2).
package k5

/** The canvas, size (packed) and transform that a DrawScope draws with. */
class m_2(@JvmField val canvas: android.graphics.Canvas, @JvmField var size: Long) {
    /** transform. */
    @JvmField val g = androidx.lifecycle.e0_2(this)
    private val composeCanvas = ComposeCanvas(canvas)

    /** canvas, as Compose's Canvas. */
    fun i() = composeCanvas

    /** size. */
    fun p() = size

    /** Compose's Canvas face of the platform canvas: k() is save. */
    class ComposeCanvas(private val canvas: android.graphics.Canvas) {
        fun k() = canvas.save()
    }
}
