// Stand-in for Compose foundation (androidx.compose.foundation.layout.HorizontalAlignElement).
package androidx.compose.foundation.layout

import androidx.compose.ui.node.ModifierElement

/**
 * ColumnScope's align(Alignment.Horizontal). The decompiled call site (ColoringScreenContent) lost
 * the argument; the alignment it loads just before is CenterHorizontally.
 */
class HorizontalAlignElement : ModifierElement("align", x0.b_2.s)
