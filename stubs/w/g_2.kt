// Stand-in for Compose foundation (Arrangement.SpacedAligned, obfuscated name w.g_2).
package w

import androidx.compose.foundation.layout.Arrangement

/** spacedBy(space.dp), horizontal or vertical; alignment is the optional R8 lambda Java passes. */
class g_2(@JvmField val space: Float, @JvmField val alignment: i_2?) : b_2, d_2, Arrangement.HorizontalOrVertical {
    override fun toString() = "spacedBy($space.dp)"
}
