// Stand-in for Compose UI (ClipKt: clip, obfuscated name a.a_2).
package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierElement

object a_2 {
    /** clip(shape). */
    @JvmStatic fun o(modifier: Modifier, shape: Shape): Modifier = modifier.then(ModifierElement("clip", shape))
}
