// Stand-in for Compose foundation (androidx.compose.foundation.layout padding and PaddingValues; implemented by a_2, w.n0_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias PaddingValues = w.n0_2

/**
 * Paddings here are only recorded as elements, while Compose applies them in layout.
 */
fun Modifier.padding(all: Dp): Modifier = a_2.g(this, all.f)
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = a_2.h(this, horizontal.f, vertical.f)
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    a_2.j(this, start.f, top.f, end.f, bottom.f, 0)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = a_2.f(this, paddingValues)
