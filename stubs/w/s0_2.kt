// Stand-in for Compose foundation (RowKt: rowMeasurePolicy, obfuscated name w.s0_2).
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object s0_2 {
    /** rowMeasurePolicy(arrangement, alignment). */
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: l0.p_2, changed: Int) =
        t0_2(arrangement, alignment)
}
