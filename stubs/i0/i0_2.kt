// Stand-in for Compose Material3 (IconKt: Icon, obfuscated name i0.i0_2).
@file:Suppress("UNUSED_PARAMETER")

package i0

import androidx.compose.material3.Icon

object i0_2 {
    /** Icon(imageVector, modifier, tint) with no content description. */
    @JvmStatic fun b(imageVector: k1.f_2, modifier: x0.q_2, tint: Long, composer: l0.p_2, changed: Int) =
        Icon(imageVector, null, modifier, e1.v_2(tint))
}
