// Stand-in for R8-merged statics (kotlin.io closeFinally, a cached Material icon, Compose rotate), obfuscated name b5.v_2.
package b5

import java.io.Closeable

object v_2 {
    /** A cached icon (Filled.Collections), built on first use by its caller. */
    @JvmField var f: k1.f_2? = null

    /** Modifier.rotate(degrees) (androidx.compose.ui.draw). */
    @JvmStatic fun C(modifier: x0.q_2, degrees: Float): x0.q_2 = modifier.f(androidx.compose.ui.node.ModifierElement("rotate", degrees))

    /** closeFinally: closes [closeable]; a failure while closing is added to [cause] when there is one. */
    @JvmStatic fun n(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
    }
}
