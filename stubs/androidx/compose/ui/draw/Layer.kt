// Stand-in for Compose UI (androidx.compose.ui.draw clip, scale; implemented by a.a_2, b7.a_2).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = a.a_2.o(this, shape)
fun Modifier.scale(scale: Float): Modifier = b7.a_2.u(this, scale)
