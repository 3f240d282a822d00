// Stand-in for Compose Material3 (SliderKt: Slider, obfuscated name i0.m2_2).
@file:Suppress("UNUSED_PARAMETER")

package i0

import androidx.compose.material3.Slider
import androidx.compose.ui.Modifier

object m2_2 {
    /** Slider(value, onValueChange, modifier, enabled, valueRange, colors, interactionSource); mask bit 3 set = enabled defaulted (true). */
    @JvmStatic fun b(
        value: Float, onValueChange: l9.c_2<Any?, *>, modifier: x0.q_2?, enabled: Boolean, valueRange: r9.a_2,
        colors: w1_2?, interactionSource: Any?, composer: l0.p_2, changed: Int, mask: Int,
    ) = Slider(value, { onValueChange.j(it) }, modifier ?: Modifier, enabled || (mask and 8) != 0, valueRange, colors)
}
