// Stand-in for Compose Material3 (ButtonKt, CardKt and CardDefaults merged, obfuscated name i0.k1_2).
@file:Suppress("UNUSED_PARAMETER")

package i0

import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier

object k1_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content); mask bit 2 set = enabled defaulted (true). */
    @JvmStatic fun a(
        onClick: l9.a_2<*>, modifier: x0.q_2?, enabled: Boolean, shape: Any?, colors: n_2?, elevation: Any?, border: Any?,
        content: t0.a_2, composer: l0.p_2, changed: Int, mask: Int,
    ) = Button({ onClick.c() }, modifier ?: Modifier, enabled || (mask and 4) != 0, colors) { content.f(this, composer, 0) }

    /** Card(modifier, shape, colors, elevation, content). */
    @JvmStatic fun b(modifier: x0.q_2, shape: a0.d_2, colors: v_2, elevation: w_2, content: t0.a_2, composer: l0.p_2, changed: Int, mask: Int) =
        Card(modifier, shape, colors, elevation) { content.f(this, composer, 0) }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic fun c(containerColor: Long, composer: l0.p_2) = v_2(containerColor)

    /** CardDefaults.cardElevation(defaultElevation). */
    @JvmStatic fun d(mask: Int, defaultElevation: Float) = w_2(defaultElevation)
}
