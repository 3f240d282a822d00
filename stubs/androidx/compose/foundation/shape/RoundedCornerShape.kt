// Stand-in for Compose foundation (androidx.compose.foundation.shape RoundedCornerShape and CircleShape, implemented by a0.d_2).
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): a0.d_2 = a0.e_2.a(size.f)

val CircleShape: a0.d_2 = a0.e_2.a
