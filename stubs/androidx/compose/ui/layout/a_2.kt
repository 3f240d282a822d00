// Stand-in for Compose UI (OnRemeasuredModifierKt: onSizeChanged, obfuscated name androidx.compose.ui.layout.a_2).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SizeChangedElement

object a_2 {
    /** onSizeChanged { size: r2.j_2 -> .. }. */
    @JvmStatic fun e(modifier: Modifier, onSizeChanged: (r2.j_2) -> Any?): Modifier =
        modifier.then(SizeChangedElement { onSizeChanged(it as r2.j_2) })
}
