// Stand-in for Compose animation (AnimateAsStateKt.animateFloatAsState, obfuscated name q.f_2).
package q

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween

object f_2 {
    /**
     * A null spec gives a tween here, where Compose defaults to a spring.
     */
    @JvmStatic fun a(targetValue: Float, animationSpec: Any?, label: String?, composer: l0.p_2, changed: Int): l0.j2_2<Float> =
        animateFloatAsState(targetValue, animationSpec as TweenSpec? ?: tween(), label ?: "")
}
