// Stand-in for Compose UI (androidx.compose.ui.layout.onSizeChanged; implemented by a_2).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = a_2.e(this, onSizeChanged)
