/*
 * Opens drawings through the menu and checks the paint screen as drawn: screen() renders the whole
 * composition into a bitmap, and the tests read it along the middle row. The tests also cover the
 * bitmap cache's accounting, coming back after the activity is recreated, saving the paint layer
 * when the app stops, the blank board and the way back to the menu.
 */
package app.coloring

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.draw.drawTree
import androidx.compose.ui.test.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaintScreenTest {
    private fun open(folder: String?, drawing: String) = StartApp.launch().apply {
        click("MENÚ PRINCIPAL")
        folder?.let { click(it) }
        click(drawing)
    }

    /** The screen as drawn: every node has the window's size. */
    private fun ComposeDriver.screen(): Bitmap {
        val view = activity.composeView!!
        val (w, h) = view.sizePx
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            drawTree(root, Canvas(it), w, h, activity.resources.displayMetrics.density)
        }
    }

    private fun isDark(pixel: Int) = Color.red(pixel) < 80 && Color.green(pixel) < 80 && Color.blue(pixel) < 80

    @Test
    fun aDrawingOpensWithItsLineArtFittedInTheCanvas() {
        val driver = open("ANIMALES · 2", "1 gato")
        assertFalse(driver.exists("Cargando imagen..."))
        assertTrue(driver.exists("Deshacer") && driver.exists("Limpiar") && driver.exists("Herramientas"))
        val screen = driver.screen()
        val cx = screen.width / 2
        val cy = screen.height / 2
        // The ring placeholder: white at its centre, a dark line on the way out, white again outside.
        assertEquals(Color.WHITE, screen.getPixel(cx, cy))
        val row = (cx until screen.width).map { screen.getPixel(it, cy) }
        val line = row.indexOfFirst { isDark(it) }
        // The ring's line must lie to the right of the centre, not at the centre itself.
        assertTrue(line > 0)
        assertTrue(row.drop(line).any { it == Color.WHITE })
        // The cache of prepared pictures weighs each bitmap in kilobytes against its budget.
        val cached = DrawingCache.bitmapCache.snapshot().values.sumOf { (it as Bitmap).byteCount / 1024 }
        assertTrue(cached > 0)
        // The cache's size equals the summed kilobytes, so its entries are weighed in KB rather
        // than counted.
        assertEquals(cached, DrawingCache.bitmapCache.size())
    }

    @Test
    fun aRecreatedActivityComesBackToTheSameDrawing() {
        open("ANIMALES · 2", "1 gato")
        // recreate saves the state, destroys the activity and builds a new one from the saved
        // bundle.
        val driver = StartApp.recreate()
        assertTrue(driver.exists("Deshacer"))
        val screen = driver.screen()
        assertEquals(Color.WHITE, screen.getPixel(screen.width / 2, screen.height / 2))
        assertTrue((screen.width / 2 until screen.width).any { isDark(screen.getPixel(it, screen.height / 2)) })
    }

    @Test
    fun thePaintLayerIsSavedWhenTheAppStopsAndKeptWhenItComesBack() {
        val driver = open("ANIMALES · 2", "1 gato")
        driver.doubleTap(160f, 235f)
        val controller = StartApp.controller
        // Stopping the activity must write exactly one file into the cache directory whose name
        // starts with drawing_layer_.
        controller.pause().stop()
        val saved = driver.activity.cacheDir.listFiles()!!.filter { it.name.startsWith("drawing_layer_") }
        assertEquals(1, saved.size)
        controller.start().resume()
        // idle lets the screen settle before it is drawn.
        StartApp.idle()
        val screen = driver.screen()
        // (160, 180) lies inside the filled disc, so it must still be red.
        assertTrue(Color.red(screen.getPixel(160, 180)) > 180 && Color.green(screen.getPixel(160, 180)) < 100)
    }

    @Test
    fun theBlankBoardIsWhite() {
        val screen = open(null, "PIZARRA").screen()
        val row = (0 until screen.width).map { screen.getPixel(it, screen.height / 2) }
        assertEquals(Color.WHITE, row[screen.width / 2])
        // The blank board has no line art, so no dark pixel crosses its middle row.
        assertFalse(row.any { isDark(it) })
    }

    @Test
    fun backReturnsToTheMenu() {
        val driver = open(null, "PIZARRA")
        driver.click("Volver a mi arte")
        assertTrue(driver.exists("Elige tu dibujo y a pintar"))
        driver.click("PIZARRA")
        // Back from the paint screen also returns to the menu.
        driver.back()
        assertTrue(driver.exists("Elige tu dibujo y a pintar"))
    }
}
