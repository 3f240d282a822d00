// Stand-in for Compose foundation (androidx.compose.foundation.layout.FillElement).
package androidx.compose.foundation.layout

import androidx.compose.ui.node.ModifierElement

/** fillMaxSize / fillMaxWidth with its fraction. */
class FillElement(direction: String, fraction: Float) : ModifierElement(direction, fraction)
