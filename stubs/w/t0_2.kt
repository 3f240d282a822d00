// Stand-in for Compose foundation (RowMeasurePolicy, obfuscated name w.t0_2).
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

class t0_2(@JvmField val arrangement: Arrangement.Horizontal, @JvmField val alignment: Alignment.Vertical) : u1.h0_2 {
    override val kind get() = "Row"
    override fun toString() = "Row($arrangement, $alignment)"
}
