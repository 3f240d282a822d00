// Stand-in for Compose foundation (PaddingValuesImpl, obfuscated name w.o0_2).
package w

/** Padding in dp on each side (e.g. Scaffold's inner padding, ButtonDefaults.ContentPadding). */
class o0_2(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : n0_2 {
    override fun toString() = "PaddingValues($start.dp, $top.dp, $end.dp, $bottom.dp)"
}
