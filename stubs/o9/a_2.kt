// Stand-in for R8-merged statics (kotlin.math roundToInt, Compose animation AnimatedContent), obfuscated name o9.a_2.
package o9

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic fun G(value: Float): Int = value.roundToInt()

    /**
     * AnimatedContent: runs [content] (scope, targetState) in a group keyed by the target, so the
     * old content leaves the composition when the target changes; there is no transition.
     */
    @JvmStatic fun a(
        targetState: Any?, modifier: Any?, transitionSpec: l9.c_2<*, *>, contentAlignment: Any?, label: String?,
        contentKey: Any?, content: t0.a_2, composer: l0.p_2, changed: Int,
    ) {
        composer.startGroup(targetState)
        content.l(p.j_2(), targetState, composer, 0)
        composer.endGroup()
    }
}
