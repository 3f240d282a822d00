// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.SweepGradient, obfuscated name e1.u0_2).
package e1

import android.graphics.Paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.argb

/** center is a packed Offset; Unspecified (NaN) stands for the area's center. */
class u0_2(private val center: Long, private val colors: List<Color>) : Brush() {
    override fun toString() = "SweepGradient($colors)"

    override fun applyTo(paint: Paint, width: Float, height: Float) {
        val x = d1.c_2.d(center).let { if (it.isNaN()) width / 2 else it }
        val y = d1.c_2.e(center).let { if (it.isNaN()) height / 2 else it }
        paint.useShader(android.graphics.SweepGradient(x, y, colors.argb(), null))
    }
}
