// Stand-in for Compose foundation (BoxWithConstraintsScopeImpl, obfuscated name w.t_2).
package w

import androidx.compose.foundation.layout.BoxScope

/** The scope of BoxWithConstraints: [a] the density, [b] the packed constraints (see r2.a_2). */
class t_2(@JvmField val a: r2.b_2, @JvmField val b: Long) : BoxScope
