// Stand-in for Compose UI (AlphaKt: alpha, obfuscated name v8.a_2).
package v8

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierElement

object a_2 {
    /** alpha(alpha). */
    @JvmStatic fun f(modifier: Modifier, alpha: Float): Modifier = modifier.then(ModifierElement("alpha", alpha))
}
