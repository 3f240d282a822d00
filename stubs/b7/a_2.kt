// Stand-in for Compose UI (ScaleKt: scale, obfuscated name b7.a_2).
package b7

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierElement

object a_2 {
    /** scale(scale). */
    @JvmStatic fun u(modifier: Modifier, scale: Float): Modifier = modifier.then(ModifierElement("scale", scale))
}
