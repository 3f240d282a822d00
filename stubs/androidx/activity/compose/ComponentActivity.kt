// Stand-in for activity-compose (setContent, BackHandler).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext

/** Sets the activity's content: a host View, in the window, that composes [content]. */
fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    composeView?.dispose()
    val view = ComposeView(this, content)
    composeView = view
    setContentView(view)
    view.recompose()
}

/** Registers [onBack] with the activity while it is in the composition. */
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    val holder = remember {
        object : RememberObserver {
            val callback = ComponentActivity.BackCallback(enabled, onBack)
            override fun onRemembered() { activity.backCallbacks.add(callback) }
            override fun onForgotten() { activity.backCallbacks.remove(callback) }
        }
    }
    holder.callback.enabled = enabled
    holder.callback.onBack = onBack
}
