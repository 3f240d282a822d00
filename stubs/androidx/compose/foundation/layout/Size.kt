// Stand-in for Compose foundation (androidx.compose.foundation.layout size modifiers and aspectRatio; implemented by c_2, a_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.fillMaxSize(): Modifier = then(c_2.b())
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = c_2.c(this, fraction)
fun Modifier.height(height: Dp): Modifier = c_2.e(this, height.f)
fun Modifier.width(width: Dp): Modifier = c_2.l(this, width.f)
fun Modifier.size(size: Dp): Modifier = c_2.i(this, size.f)
fun Modifier.aspectRatio(ratio: Float): Modifier = a_2.b(this, ratio)
