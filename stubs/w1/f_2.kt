// Stand-in for Compose UI (DrawModifierNodeKt invalidateDraw, obfuscated name w1.f_2).
package w1

import androidx.compose.ui.platform.Recomposer

object f_2 {
    /** invalidateDraw: the host redraws after the recomposition this schedules. */
    @JvmStatic fun m(node: Any?) = Recomposer.invalidate()
}
