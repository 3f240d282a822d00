// Stand-in for Compose foundation (an R8-merged lambda: the text cursor's draw block, obfuscated name b0.q1_2).
package b0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content, then the cursor in [brush]'s colour at [state]'s blink alpha, 2 dp wide and
 * as tall as the node. The stand-in lays out no text, so the cursor stands at the field's start.
 */
@Suppress("UNUSED_PARAMETER")
class q1_2(
    private val state: d0.l_2,
    offsetMapping: l2.q_2,
    value: l2.w_2,
    fieldState: h1_2,
    private val brush: e1.t0_2,
    kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val alpha = state.alpha.g()
        if (alpha > 0f) g1.d_2.j0(scope, e1.v_2.c(alpha, brush.a), ma.l_2.b(scope.E(2f), d1.f_2.b(scope.e())), 0)
    }
}
