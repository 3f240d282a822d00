// Stand-in for Compose Material3 (TextKt: Text, obfuscated name i0.x2_2).
@file:Suppress("UNUSED_PARAMETER")

package i0

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

object x2_2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    @JvmStatic fun b(
        text: String, modifier: x0.q_2?, color: Long, fontSize: Long, fontStyle: k2.i_2?, fontWeight: k2.k_2?,
        letterSpacing: Long, textAlign: q2.i_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: f2.j0_2?, composer: l0.p_2, changed: Int, changed1: Int, mask: Int,
    ) = Text(text, modifier ?: Modifier)
}
