// Stand-in for Compose foundation (androidx.compose.foundation border; implemented by ma.l_2).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.border(width: Dp, color: Color, shape: Shape = e1.m0_2.a): Modifier = ma.l_2.e(this, width.f, color.value, shape)
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = ma.l_2.f(this, width.f, brush, shape)
