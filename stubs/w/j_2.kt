// Stand-in for Compose foundation (the Arrangement object's members, obfuscated name w.j_2).
package w

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    @JvmField val a: b_2 = NamedArrangement("Start")
    @JvmField val c: d_2 = NamedArrangement("Top")
    @JvmField val f: b_2 = NamedArrangement("SpaceEvenly")

    /** spacedBy(space.dp). */
    @JvmStatic fun g(space: Float) = g_2(space, null)
}

/** A named arrangement (Start, Top, Center, SpaceEvenly, SpaceBetween). */
class NamedArrangement(private val name: String) : b_2, d_2, Arrangement.HorizontalOrVertical {
    override fun toString() = name
}
