// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.LinearGradient, obfuscated name e1.e0_2).
package e1

import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.argb

/** start and end are packed Offsets; an infinite coordinate stands for the area's width or height. */
class e0_2(private val colors: List<Color>, private val start: Long, private val end: Long) : Brush() {
    override fun toString() = "LinearGradient($colors)"

    override fun applyTo(paint: Paint, width: Float, height: Float) {
        fun at(v: Float, size: Float) = if (v.isInfinite()) size else v
        paint.useShader(android.graphics.LinearGradient(
            at(d1.c_2.d(start), width), at(d1.c_2.e(start), height), at(d1.c_2.d(end), width), at(d1.c_2.e(end), height),
            colors.argb(), null, Shader.TileMode.CLAMP))
    }
}
