// Stand-in for Compose foundation (ColumnScopeInstance, obfuscated name w.x_2).
package w

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** The one ColumnScope: Column and the material column contents (Card, menus, ...) run their content with it. */
object x_2 : ColumnScope {
    /** modifier.weight(weight). */
    @JvmStatic fun a(modifier: Modifier, weight: Float): Modifier = modifier.weight(weight)
}
