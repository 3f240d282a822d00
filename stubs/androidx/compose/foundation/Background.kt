// Stand-in for Compose foundation (androidx.compose.foundation background; implemented by a_2).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Only recorded as an element, unlike Compose, which draws it.
 */
fun Modifier.background(color: Color, shape: Shape = e1.m0_2.a): Modifier = a_2.b(this, color.value, shape)
fun Modifier.background(brush: Brush, shape: Shape = e1.m0_2.a): Modifier = a_2.a(this, brush, shape, 0)
