// Stand-in for Compose foundation (PaddingKt, OffsetKt and AspectRatioKt as R8 merged them, obfuscated name androidx.compose.foundation.layout.a_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierElement

/** Padding, offset and aspect-ratio modifiers; only recorded. Paddings are dp, recorded start, top, end, bottom. */
object a_2 {
    /** aspectRatio(ratio). */
    @JvmStatic fun b(modifier: Modifier, ratio: Float): Modifier = modifier.then(ModifierElement("aspectRatio", ratio))

    /** offset { IntOffset }: the block (Density -> r2.h) is kept; nothing is placed, so it is not run. */
    @JvmStatic fun e(modifier: Modifier, offset: (r2.b_2) -> Any?): Modifier = modifier.then(ModifierElement("offset", offset))

    /** padding(paddingValues). */
    @JvmStatic fun f(modifier: Modifier, padding: w.n0_2): Modifier = modifier.then(ModifierElement("padding", padding))

    /** padding(all). */
    @JvmStatic fun g(modifier: Modifier, all: Float): Modifier = j(modifier, all, all, all, all, 0)

    /** padding(horizontal, vertical). */
    @JvmStatic fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        j(modifier, horizontal, vertical, horizontal, vertical, 0)

    /** padding(horizontal, vertical)$default: every default is 0, the value Java passes in defaulted slots. */
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = h(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom)$default: every default is 0, the value Java passes in defaulted slots. */
    @JvmStatic fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.then(ModifierElement("padding", r2.e_2(start), r2.e_2(top), r2.e_2(end), r2.e_2(bottom)))
}
