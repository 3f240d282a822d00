// Stand-in for Compose Material3 (ProgressIndicatorKt: CircularProgressIndicator, obfuscated name i0.i1_2).
@file:Suppress("UNUSED_PARAMETER")

package i0

import androidx.compose.material3.CircularProgressIndicator

object i1_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic fun a(modifier: x0.q_2, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: l0.p_2, changed: Int) =
        CircularProgressIndicator(modifier)
}
