// Stand-in for Compose foundation (BoxScopeInstance, obfuscated name androidx.compose.foundation.layout.b_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The one BoxScope: Box runs its content with [a]. */
class b_2 private constructor() : BoxScope {
    /** Modifier.align(alignment). */
    fun a(alignment: Alignment): Modifier = Modifier.align(alignment)

    companion object {
        @JvmField val a = b_2()
    }
}
