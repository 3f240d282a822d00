// Stand-in for Compose foundation (ColumnKt: columnMeasurePolicy, obfuscated name w.u).
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object u {
    /** columnMeasurePolicy(arrangement, alignment). */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: l0.p_2, changed: Int) =
        w_2(arrangement, alignment)
}
