// Stand-in for Compose Material3 (androidx.compose.material3.SliderDefaults, obfuscated name i0.c2_2).
@file:Suppress("UNUSED_PARAMETER")

package i0

object c2_2 {
    /** INSTANCE. */
    @JvmField val a = this

    /** colors(thumbColor, activeTrackColor, inactiveTrackColor). */
    @JvmStatic fun d(thumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long, composer: l0.p_2, changed: Int) =
        w1_2(thumbColor, activeTrackColor, inactiveTrackColor)
}
