// Stand-in for Compose foundation (androidx.compose.foundation.layout.Spacer; Java reaches it as w.c_2.b).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Spacer(modifier: Modifier) = emitLayout("Spacer", "Spacer", modifier, null) {}
