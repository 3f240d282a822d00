package app.coloring

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.node.ClickElement
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.ComposeDriver
import com.lunamoon.kidscoloring.MainActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The start: Robolectric launches MainActivity as Android does, then the screen is printed after
 * the splash and after each action of -Dactions, separated by '|':
 * click:TEXT, tap:X,Y, doubletap:X,Y, drag:X,Y X,Y ..., slide:INDEX=VALUE, type:TEXT, dismiss, back.
 * A toast that an action brings is printed with the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val driver = launch()
        println("== start\n" + driver.dump())
        for (action in System.getProperty("actions", "").split('|').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = (action.split(':', limit = 2) + "").let { it[0] to it[1] }
            val toast = ShadowToast.getLatestToast()
            fun xy(s: String) = s.split(',').let { it[0].toFloat() to it[1].toFloat() }
            when (verb) {
                "click" -> driver.click(arg)
                "tap" -> xy(arg).let { driver.tap(it.first, it.second) }
                "doubletap" -> xy(arg).let { driver.doubleTap(it.first, it.second) }
                "drag" -> driver.drag(*arg.trim().split(' ').map { xy(it) }.toTypedArray())
                "slide" -> arg.split('=').let { driver.slide(it[0].toInt(), it[1].toFloat()) }
                "type" -> driver.type(arg)
                "dismiss" -> driver.dismiss()
                "back" -> driver.back()
                else -> error("unknown action $action")
            }
            val shown = if (ShadowToast.getLatestToast() !== toast) "toast \"${ShadowToast.getTextOfLatestToast()}\"\n" else ""
            println("== $action\n" + shown + driver.dump())
        }
    }

    companion object {
        /** Starts MainActivity under Robolectric and returns a driver over its composition. */
        fun launch(): ComposeDriver {
            // Frames come only as the clock moves, so a view that animates every frame lets the
            // looper go idle.
            ShadowChoreographer.setPaused(true)
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            return driver()
        }

        lateinit var controller: ActivityController<MainActivity>

        /** Recreates the activity, as a configuration change does, and drives the new one. */
        fun recreate(): ComposeDriver {
            val saved = Bundle()
            controller.saveInstanceState(saved).pause().stop().destroy()
            controller = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
            return driver()
        }

        private fun driver() = ComposeDriver(controller.get()) { idle() }.also { idle() }

        /**
         * Runs the main looper, letting a frame (16 ms) pass each round, until it stays idle and the
         * app's own work is done: no picture loading and no thread of the app still running.
         */
        fun idle() {
            val looper = shadowOf(Looper.getMainLooper())
            var quiet = 0
            while (quiet < 3) {
                looper.idleFor(Duration.ofMillis(16))
                // The work is read before the looper, so that what it posts when it ends is seen.
                val working = loading() || appThreadRunning()
                if (working) Thread.sleep(5)
                quiet = if (!working && looper.isIdle) quiet + 1 else 0
            }
        }

        /** The paint screen's loading state, the one that the overlay "Cargando imagen..." shows. */
        private fun loading() = controller.get().composeView?.root?.let { tapHandler(it)?.isLocked?.value } == true

        /**
         * A thread that the app started (a save: non-daemon, in the main thread's group) is alive,
         * or another thread runs the app's code (a picture's loading on a coroutine worker).
         */
        private fun appThreadRunning(): Boolean {
            val main = Looper.getMainLooper().thread
            return Thread.getAllStackTraces().any { (thread, stack) ->
                thread !== main && (!thread.isDaemon && thread.threadGroup === main.threadGroup ||
                    stack.any { it.className.startsWith("app.coloring.") })
            }
        }
    }
}

/** The paint screen's tap handler under [root], which holds the screen's states, if that screen is shown. */
private fun tapHandler(root: LayoutNode): CanvasTapHandler? {
    var found: CanvasTapHandler? = null
    root.walk { node ->
        node.elements<q1.PointerInputElement>().forEach { found = ((it.input.u as? ZoomStartCoroutine)?.onTap?.value as? CanvasTapHandler) ?: found }
    }
    return found
}

/** The paint screen's states, reached as the canvas's pointer input holds its tap handler. */
fun ComposeDriver.paintScreen(): CanvasTapHandler = tapHandler(root)!!

/** The paint layer's pixel under canvas point (x, y): the layer may be larger than the canvas. */
fun ComposeDriver.paintAt(x: Int, y: Int): Int {
    val layer = paintScreen().layerBitmap.value as Bitmap
    val canvas = paintScreen().canvasSize.value as r2.j_2
    return layer.getPixel(x * layer.width / canvas.width, y * layer.height / canvas.height)
}

/** Clicks item [index] of the open panel's grid, as a finger on that swatch or tool would. */
fun ComposeDriver.pickInGrid(index: Int) {
    var grid: LayoutNode? = null
    root.walk { if (it.kind == "LazyGrid") grid = it }
    val items = ArrayList<ClickElement>()
    grid!!.walk { items.addAll(it.elements<ClickElement>()) }
    items[index].onClick()
    StartApp.idle()
}

/** The ring drawing (a ring of radius about 112 px around the canvas centre 160, 235), opened. */
fun openRing() = StartApp.launch().apply { click("MENÚ PRINCIPAL"); click("ANIMALES · 2"); click("1 gato") }
