// Stand-in for Compose UI input (SuspendingPointerInputFilterKt pointerInput, obfuscated name q1.z_2).
package q1

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.ModifierElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ViewConfiguration

/** The pointer input that a node receives events through. */
class PointerInputElement(val input: c0_2) : ModifierElement("pointerInput")

object z_2 {
    /**
     * pointerInput: the call site's pointer input is remembered in the current group with [key]
     * (restarted when key changes, cancelled when the group leaves); [block] is its handler.
     */
    @JvmStatic fun a(modifier: x0.q_2, key: Any?, block: Any): x0.q_2 {
        val c = currentComposer
        val input = c.rememberKeyed(block.javaClass, arrayOf(key)) {
            val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
            c0_2(block, ViewConfiguration(android.view.ViewConfiguration.get(context).scaledTouchSlop.toFloat()))
        }
        return modifier.f(PointerInputElement(input))
    }
}
