// Stand-in for Compose foundation (ColumnMeasurePolicy, obfuscated name w.w_2).
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

class w_2(@JvmField val arrangement: Arrangement.Vertical, @JvmField val alignment: Alignment.Horizontal) : u1.h0_2 {
    override val kind get() = "Column"
    override fun toString() = "Column($arrangement, $alignment)"
}
