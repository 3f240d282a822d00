// Stand-in for Compose UI graphics (Brush.Companion gradient factories, obfuscated name w6.g_2).
package w6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.INF
import androidx.compose.ui.graphics.RadialGradient
import androidx.compose.ui.graphics.UNSPECIFIED

object g_2 {
    /** radialGradient(colors, radius = ..)$default; mask bit 2 = default radius (half the shorter side). */
    @JvmStatic fun n(colors: List<Color>, radius: Float, mask: Int): Brush =
        RadialGradient(colors, UNSPECIFIED, if (mask and 2 != 0) INF else radius)

    /** verticalGradient(colors): from the top to the bottom of the area. */
    @JvmStatic fun o(colors: List<Color>) = e1.e0_2(colors, 0L, Offset(0f, INF).a)
}
