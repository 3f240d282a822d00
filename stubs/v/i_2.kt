// Stand-in for Compose foundation (MutableInteractionSourceImpl, obfuscated name v.i_2).
package v

import kotlinx.coroutines.flow.MutableSharedFlow

/** An interaction source: clicks are handled by ClickElement, so no interactions are emitted. */
class i_2 {
    /** interactions. */
    val a = MutableSharedFlow<h>()
}
