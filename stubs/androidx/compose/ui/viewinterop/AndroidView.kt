// Stand-in for Compose UI (androidx.compose.ui.viewinterop.AndroidView).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/** The View an AndroidView node holds. */
class ViewElement(val view: View) : ModifierElement("androidView")

/**
 * While in the composition, [view] is a child of the host's parent, behind the host (so it is
 * attached but takes no touches from it); added once the host has a parent.
 */
private class AttachedView(val view: View, private val host: View) : RememberObserver {
    private var remembered = false

    private fun attach() {
        val parent = host.parent as? ViewGroup ?: return
        if (remembered && view.parent == null) parent.addView(view, 0, ViewGroup.LayoutParams(-1, -1))
    }

    override fun onRemembered() {
        remembered = true
        if (host.parent != null) attach() else host.post { attach() }
    }

    override fun onForgotten() {
        remembered = false
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

/** Creates the View once and keeps it on an "AndroidView" node. */
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier) {
    val c = currentComposer
    val node = c.startNode(factory.javaClass, "AndroidView")
    val context = LocalContext.current
    val host = LocalView.current
    val attached = remember { AttachedView(factory(context), host) }
    node.modifier = x0.a_2.c(c, modifier).then(ViewElement(attached.view))
    c.endNode()
}
