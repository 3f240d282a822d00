// Stand-in for Compose foundation (BoxWithConstraints and Spacer as R8 merged them, obfuscated name w.c_2).
package w

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.emitLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView

object c_2 {
    /**
     * BoxWithConstraints(modifier, contentAlignment) { .. }: [content] gets a t_2 scope whose
     * constraints are the host's size (every node has it) and whose density is LocalDensity's.
     */
    @JvmStatic fun a(modifier: Modifier, contentAlignment: Alignment, content: t0.a_2, composer: l0.p_2, changed: Int) {
        val (width, height) = (composer.k(LocalView) as ComposeView).sizePx
        val scope = t_2(composer.k(x1.e1_2.f) as r2.b_2, r2.a_2.fixed(width, height))
        emitLayout("BoxWithConstraints", "BoxWithConstraints", modifier, p_2.e(contentAlignment, false)) {
            content.f(scope, composer, 0)
        }
    }

    /** Spacer(modifier). */
    @JvmStatic fun b(composer: l0.p_2, modifier: Modifier) = Spacer(modifier)
}
