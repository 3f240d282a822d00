// Stand-in for Compose foundation (SizeKt, obfuscated name androidx.compose.foundation.layout.c_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierElement

/** Size modifiers; sizes are in dp and only recorded. */
object c_2 {
    /** The fillMaxSize() element. */
    @JvmField val c = FillElement("fillMaxSize", 1f)

    /** fillMaxSize(). */
    @JvmStatic fun b(): Modifier = c

    /** fillMaxWidth(fraction). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.then(FillElement("fillMaxWidth", fraction))

    /** fillMaxWidth(). */
    @JvmStatic fun d(modifier: Modifier): Modifier = c(modifier, 1f)

    /** height(height). */
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.then(ModifierElement("height", r2.e_2(height)))

    /** heightIn(min, max)$default: mask bit 1 / 2 = min / max unspecified (NaN). */
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.then(
        ModifierElement("heightIn", r2.e_2(if (mask and 1 != 0) Float.NaN else min), r2.e_2(if (mask and 2 != 0) Float.NaN else max))
    )

    /** size(size). */
    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.then(ModifierElement("size", r2.e_2(size)))

    /** size(width, height). */
    @JvmStatic fun j(modifier: Modifier, width: Float, height: Float): Modifier =
        modifier.then(ModifierElement("size", r2.e_2(width), r2.e_2(height)))

    /** width(width). */
    @JvmStatic fun l(modifier: Modifier, width: Float): Modifier = modifier.then(ModifierElement("width", r2.e_2(width)))
}
