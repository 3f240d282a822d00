// Stand-in for Compose foundation (androidx.compose.foundation.interaction.MutableInteractionSource, implemented by v.i_2).
package androidx.compose.foundation.interaction

typealias MutableInteractionSource = v.i_2
