// Stand-in for Compose foundation (androidx.compose.foundation clickable; implemented by a_2).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

fun Modifier.clickable(onClick: () -> Unit): Modifier = a_2.c(this, null, null, true, null, onClick)

/** [indication] is only ever null here (no ripple): the stand-in draws no indication. */
fun Modifier.clickable(interactionSource: MutableInteractionSource?, indication: Any?, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    a_2.c(this, interactionSource, indication, enabled, null, onClick)
