// Stand-in for Compose animation (AnimationSpecKt.tween, obfuscated name q.d_2).
package q

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

object d_2 {
    /** tween$default; a null easing is the default. */
    @JvmStatic fun k(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int) =
        tween(durationMillis, delayMillis, easing as Easing? ?: FastOutSlowInEasing)
}
