// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.drawscope.DrawTransform, which R8 moved to androidx.lifecycle.e0_2).
package androidx.lifecycle

/** Transforms the draw context's canvas; pivots are packed Offsets. */
class e0_2(@JvmField val f: k5.m_2) {
    /** rotate(degrees, pivot). */
    fun v(degrees: Float, pivot: Long) = f.canvas.rotate(degrees, d1.c_2.d(pivot), d1.c_2.e(pivot))

    /** scale(scaleX, scaleY, pivot). */
    fun w(scaleX: Float, scaleY: Float, pivot: Long) = f.canvas.scale(scaleX, scaleY, d1.c_2.d(pivot), d1.c_2.e(pivot))

    /** translate(left, top). */
    fun x(left: Float, top: Float) = f.canvas.translate(left, top)

    fun translate(left: Float = 0f, top: Float = 0f) = x(left, top)
}
