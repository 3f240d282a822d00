// Stand-in for Compose foundation (RowScopeInstance, obfuscated name w.u0_2).
package w

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** The one RowScope: Row and the material row contents (Button, ...) run their content with it. */
object u0_2 : RowScope {
    /** Modifier.weight(1f). */
    @JvmStatic fun a(): Modifier = Modifier.weight(1f)
}
