// Stand-in for Compose foundation (BoxKt: Box(modifier) and the box measure policy, obfuscated name w.p_2).
package w

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object p_2 {
    /** Box(modifier) without content. */
    @JvmStatic fun a(modifier: Modifier, composer: l0.p_2, changed: Int) = Box(modifier)

    /** The box measure policy (rememberBoxMeasurePolicy / maybeCachedBoxMeasurePolicy). */
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): u1.h0_2 =
        BoxMeasurePolicy(alignment, propagateMinConstraints)
}

class BoxMeasurePolicy(@JvmField val alignment: Alignment, @JvmField val propagateMinConstraints: Boolean) : u1.h0_2 {
    override val kind get() = "Box"
    override fun toString() = "Box($alignment)"
}
