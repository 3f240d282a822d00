// Stand-in for Compose foundation (androidx.compose.foundation.layout.Arrangement; implemented by w.b_2, w.d_2, w.g_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** Arrangements are recorded by name and spacing: the stand-in does not lay out. */
object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    val Center = w.NamedArrangement("Center")
    val SpaceBetween = w.NamedArrangement("SpaceBetween")

    fun spacedBy(space: Dp) = w.j_2.g(space.f)
}
