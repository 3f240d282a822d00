// Stand-in for androidx.activity (ComponentActivity) with a small lifecycle registry.
package androidx.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.dispatchActivityResult
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** An Activity that is a LifecycleOwner, hosts a composition and dispatches Back to its handlers. */
open class ComponentActivity : Activity(), androidx.lifecycle.t_2 {
    private val registry = Registry()
    override val lifecycle: Lifecycle get() = registry
    var composeView: ComposeView? = null
    /** Back callbacks registered by BackHandler, the last enabled one wins. */
    val backCallbacks = ArrayList<BackCallback>()

    class BackCallback(var enabled: Boolean, var onBack: () -> Unit)

    private inner class Registry : Lifecycle() {
        private val observers = ArrayList<LifecycleObserver>()
        var state = State.INITIALIZED
        override val currentState: State get() = state

        override fun addObserver(observer: LifecycleObserver) {
            observers.add(observer)
            listOf(Event.ON_CREATE, Event.ON_START, Event.ON_RESUME).filter { state != State.DESTROYED && it.targetState <= state }
                .forEach { (observer as? LifecycleEventObserver)?.onStateChanged(this@ComponentActivity, it) }
        }

        override fun removeObserver(observer: LifecycleObserver) { observers.remove(observer) }

        fun move(event: Event) {
            state = event.targetState
            // Observers hear every event in the order they were added, including pause, stop and
            // destroy; the real LifecycleRegistry calls them newest first on the way down.
            observers.toList().forEach { (it as? LifecycleEventObserver)?.onStateChanged(this@ComponentActivity, event) }
        }
    }

    /** The composition's saved values from a previous instance of this activity. */
    var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState?.getBundle("compose")
        super.onCreate(savedInstanceState)
        registry.move(Lifecycle.Event.ON_CREATE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        composeView?.let { outState.putBundle("compose", it.saveState()) }
    }
    override fun onStart() { super.onStart(); registry.move(Lifecycle.Event.ON_START) }
    override fun onResume() { super.onResume(); registry.move(Lifecycle.Event.ON_RESUME) }
    override fun onPause() { registry.move(Lifecycle.Event.ON_PAUSE); super.onPause() }
    override fun onStop() { registry.move(Lifecycle.Event.ON_STOP); super.onStop() }
    override fun onDestroy() {
        registry.move(Lifecycle.Event.ON_DESTROY)
        composeView?.dispose()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!dispatchActivityResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        val callback = backCallbacks.lastOrNull { it.enabled }
        if (callback != null) callback.onBack() else @Suppress("DEPRECATION") super.onBackPressed()
    }
}
