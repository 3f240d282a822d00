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

/**
 * The start: Robolectric launches MainActivity as Android does, then the screen is printed after
 * the splash and after each action of -Dactions, separated by '|':
 * click:TEXT, tap:X,Y, doubletap:X,Y, drag:X,Y X,Y ..., slide:INDEX=VALUE, type:TEXT, dismiss, back.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val driver = launch()
        println("== start\n" + driver.dump())
        for (action in System.getProperty("actions", "").split('|').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = (action.split(':', limit = 2) + "").let { it[0] to it[1] }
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
            println("== $action\n" + driver.dump())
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
         * Runs the main looper, letting a frame (16 ms) pass each round, until it stays idle and no
         * background coroutine (a picture's loading) is still working.
         */
        fun idle() {
            val looper = shadowOf(Looper.getMainLooper())
            var quiet = 0
            while (quiet < 3) {
                looper.idleFor(Duration.ofMillis(16))
                Thread.sleep(5)
                val working = Thread.getAllStackTraces().keys
                    .any { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }
                quiet = if (looper.isIdle && !working) quiet + 1 else 0
            }
        }
    }
}

/** The paint screen's states, reached as the canvas's pointer input holds its tap handler. */
fun ComposeDriver.paintScreen(): CanvasTapHandler {
    var found: CanvasTapHandler? = null
    root.walk { node ->
        node.elements<q1.PointerInputElement>().forEach { found = (it.input.u as ZoomStartCoroutine).onTap.value as CanvasTapHandler }
    }
    return found!!
}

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
