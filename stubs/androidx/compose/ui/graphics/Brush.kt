// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.Brush and RadialGradient; subclasses e1.e0_2, e1.t0_2, e1.u0_2).
package androidx.compose.ui.graphics

import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset

abstract class Brush {
    /** Sets paint's colour and shader so that it paints this brush over a width x height area. */
    abstract fun applyTo(paint: Paint, width: Float, height: Float)

    protected fun Paint.useShader(shader: Shader) {
        color = android.graphics.Color.BLACK
        this.shader = shader
    }

    companion object {
        fun verticalGradient(colors: List<Color>): Brush = w6.g_2.o(colors)
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset(INF, INF)): Brush =
            e1.e0_2(colors, start.a, end.a)
        fun radialGradient(colors: List<Color>, radius: Float = INF): Brush = RadialGradient(colors, UNSPECIFIED, radius)
    }
}

/** A radial gradient; the packed center is Unspecified (NaN) for the area's center, radius infinite for half its shorter side. */
class RadialGradient(private val colors: List<Color>, private val center: Long, private val radius: Float) : Brush() {
    override fun toString() = "RadialGradient($colors)"

    override fun applyTo(paint: Paint, width: Float, height: Float) {
        val x = d1.c_2.d(center).let { if (it.isNaN()) width / 2 else it }
        val y = d1.c_2.e(center).let { if (it.isNaN()) height / 2 else it }
        val r = if (radius.isInfinite()) minOf(width, height) / 2 else radius
        paint.useShader(android.graphics.RadialGradient(x, y, r.coerceAtLeast(1f), colors.argb(), null, Shader.TileMode.CLAMP))
    }
}

internal const val INF = Float.POSITIVE_INFINITY
internal val UNSPECIFIED = Offset(Float.NaN, Float.NaN).a
internal fun List<Color>.argb() = IntArray(size) { this[it].toArgb() }
