// Stand-in for Compose UI (AndroidComposeView, Recomposer): the host View that runs the composition.
package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.draw.drawTree
import androidx.compose.ui.node.SizeChangedElement

/**
 * Schedules one recomposition of every live composition after a state write. A write made while a
 * pass runs (rememberUpdatedState and the like) is already seen by that pass; a write on another
 * thread (a worker) is handed to the main thread, since the running pass may have read that state.
 */
object Recomposer {
    internal val hosts = LinkedHashSet<ComposeView>()

    fun invalidate() {
        if (Looper.myLooper() !== Looper.getMainLooper()) Handler(Looper.getMainLooper()).post { invalidate() }
        else if (l0.p_2.current == null) hosts.toList().forEach { it.schedule() }
    }
}

/** Holds the composition of one activity; every node has this view's size. */
class ComposeView(val activity: ComponentActivity, private val content: () -> Unit) : View(activity) {
    private val handler = Handler(Looper.getMainLooper())
    private var scheduled = false
    private val composer = l0.p_2(
        mapOf(
            AndroidCompositionLocals_androidKt.b to activity,
            LocalConfiguration to activity.resources.configuration,
            LocalView to this,
            x1.e1_2.f to androidx.compose.ui.unit.Density(activity.resources.displayMetrics.density),
            androidx.lifecycle.compose.LocalLifecycleOwner to activity,
        )
    )
    var root: LayoutNode = LayoutNode("Root")
        private set

    init {
        composer.restored = activity.savedState
        // One application per process: compositions left by another application instance (a
        // host that starts the app afresh) are dropped.
        Recomposer.hosts.removeAll { it.activity.application !== activity.application }
        Recomposer.hosts.add(this)
    }

    /** The rememberSaveable values, for the activity's saved state. */
    fun saveState() = android.os.Bundle().apply { composer.saveables.forEach { (key, value) -> putSerializable(key, value()) } }

    fun schedule() {
        if (scheduled || activity.isDestroyed) return
        scheduled = true
        handler.post { scheduled = false; recompose() }
    }

    fun recompose() {
        if (activity.isDestroyed) return
        root = composer.compose(content)
        reportSizes()
        invalidate()
    }

    /** The size that every node has: the view's, or the window's before layout. */
    val sizePx: Pair<Int, Int>
        get() = if (width > 0) width to height
        else resources.displayMetrics.let { it.widthPixels to it.heightPixels }

    private fun reportSizes() {
        val (w, h) = sizePx
        val size = ma.l_2.a(w, h)
        root.walk { node ->
            if (node.reportedSize != size) {
                val listeners = node.elements<SizeChangedElement>()
                if (listeners.isNotEmpty()) {
                    node.reportedSize = size
                    listeners.forEach { it.onSizeChanged(r2.j_2(size)) }
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = reportSizes()

    override fun onDraw(canvas: Canvas) = drawTree(root, canvas, width, height, resources.displayMetrics.density)

    fun dispose() {
        Recomposer.hosts.remove(this)
        composer.dispose()
    }
}

val LocalConfiguration = l0.k2_2<android.content.res.Configuration> { error("no configuration") }
val LocalView = l0.k2_2<View> { error("no view") }
val LocalContext: l0.k2_2<Context> get() = AndroidCompositionLocals_androidKt.b
val LocalDensity: l0.k2_2<androidx.compose.ui.unit.Density> get() = x1.e1_2.f
