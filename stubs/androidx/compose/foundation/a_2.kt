// Stand-in for Compose foundation (BackgroundKt and ClickableKt as R8 merged them, obfuscated name androidx.compose.foundation.a_2).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ClickElement
import androidx.compose.ui.node.ModifierElement

object a_2 {
    /** background(brush, shape)$default: a null shape or mask bit 2 means RectangleShape. */
    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.then(ModifierElement("background", brush, if (shape == null || mask and 2 != 0) e1.m0_2.a else shape))

    /** background(color, shape); [color] is a packed Color. */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.then(ModifierElement("background", e1.v_2(color), shape))

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic fun c(modifier: Modifier, interactionSource: v.i_2?, indication: Any?, enabled: Boolean, role: Any?, onClick: () -> Any?): Modifier =
        modifier.then(ClickElement(enabled) { onClick() })
}
