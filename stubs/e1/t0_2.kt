// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.SolidColor, obfuscated name e1.t0_2).
package e1

import android.graphics.Paint
import androidx.compose.ui.graphics.Brush

/** a is the packed colour. */
class t0_2(@JvmField val a: Long) : Brush() {
    override fun toString() = "SolidColor(${v_2.j(a)})"

    override fun applyTo(paint: Paint, width: Float, height: Float) {
        paint.shader = null
        paint.color = m0_2.y(a)
    }
}
