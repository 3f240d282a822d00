/*
 * Drives the ring drawing through StartApp's helpers and checks the paint layer pixel by pixel.
 * openRing opens the drawing; drag, tap, doubleTap and the panels' clicks act on it; paintAt and
 * paintScreen read the result. Each test opens its own activity, so no state passes between tests.
 * Red is checked through isRed because a brush's passes change the alpha, and an unpainted pixel
 * reads as 0.
 */
package app.coloring

import androidx.compose.ui.test.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Drawing on the ring drawing (a ring of radius about 112 px around the canvas centre 160, 235). */
@RunWith(RobolectricTestRunner::class)
class DrawingTest {
    private val red = 0xFFE53935.toInt()

    /**
     * Reads the zoom from the canvas's pointer input; it is 0 when no node holds one, and with
     * several the last one walked counts.
     */
    private fun ComposeDriver.zoom() = run {
        var zoom = 0f
        root.walk { node -> node.elements<q1.PointerInputElement>().forEach { zoom = (it.input.u as ZoomStartCoroutine).zoom.g() } }
        zoom
    }

    /** The colour's hue, whatever the brush's passes did to its alpha. */
    private fun isRed(pixel: Int) =
        android.graphics.Color.alpha(pixel) > 100 && android.graphics.Color.red(pixel) > 180 && android.graphics.Color.green(pixel) < 100

    @Test
    fun aDragPaintsTheColourAlongItsPath() {
        val driver = openRing()
        val screen = driver.paintScreen()
        // The counter before the stroke, which the stroke must raise.
        val version = screen.version.g()
        driver.drag(40f to 100f, 60f to 100f, 80f to 100f, 100f to 100f)
        // The stroke runs along y = 100, so (70, 100) lies on it, while (70, 130), 30 px below, is
        // left clear.
        assertTrue(isRed(driver.paintAt(70, 100)))
        assertEquals(0, driver.paintAt(70, 130))
        assertTrue(screen.version.g() > version)
    }

    @Test
    fun aStrokeBegunInsideTheRingStaysInside() {
        val driver = openRing()
        // The stroke starts at the centre and leaves the ring near x = 272 (160 + 112); (200,
        // 235), 40 px from the centre, is painted, while (305, 235) lies outside and stays clear.
        driver.drag(160f to 235f, 200f to 235f, 240f to 235f, 280f to 235f, 310f to 235f)
        assertTrue(isRed(driver.paintAt(200, 235)))
        assertEquals(0, driver.paintAt(305, 235))
    }

    @Test
    fun aTapPaintsADotAndADoubleTapFillsItsRegion() {
        val driver = openRing()
        driver.tap(20f, 100f)
        assertTrue(isRed(driver.paintAt(20, 100)))
        assertEquals(0, driver.paintAt(20, 140))

        // The centre lies inside the ring, so the fill reaches (160, 180) and (110, 235), 55 and
        // 50 px from it, but not (160, 440), 205 px below, nor the corner.
        driver.doubleTap(160f, 235f)
        assertTrue(isRed(driver.paintAt(160, 180)))
        assertTrue(isRed(driver.paintAt(110, 235)))
        assertEquals(0, driver.paintAt(160, 440))
        assertEquals(0, driver.paintAt(5, 5))
    }

    @Test
    fun theEraserClearsPaintedPixels() {
        val driver = openRing()
        driver.doubleTap(160f, 235f)
        driver.click("Herramientas")
        driver.click("Goma")
        assertTrue(driver.paintScreen().brushSettings.value == DrawTool.ERASER)
        driver.drag(120f to 235f, 140f to 235f, 160f to 235f, 180f to 235f, 200f to 235f)
        // The stroke crosses the centre and clears it, while (160, 180), 55 px above the stroke,
        // keeps the fill.
        assertEquals(0, driver.paintAt(160, 235))
        assertTrue(isRed(driver.paintAt(160, 180)))
    }

    @Test
    fun theEyedropperCopiesAPaintedColour() {
        val driver = openRing()
        driver.doubleTap(160f, 235f)
        driver.click("Colores")
        // Swatch 2 is not red, so the later check proves that the eyedropper set the colour.
        driver.pickInGrid(2)
        val screen = driver.paintScreen()
        assertNotEquals(red.toLong(), e1.m0_2.y((screen.selectedColor.value as e1.v_2).a).toLong())
        driver.click("Herramientas")
        driver.click("Gotero")
        driver.tap(160f, 235f)
        assertEquals(red, e1.m0_2.y((driver.paintScreen().selectedColor.value as e1.v_2).a))
        assertEquals("Color copiado 🎨", ShadowToast.getTextOfLatestToast())
        // After a copy the tool goes back to the marker.
        assertEquals(DrawTool.MARKER, driver.paintScreen().brushSettings.value)

        driver.click("Herramientas")
        driver.click("Gotero")
        driver.tap(5f, 5f)
        assertEquals("No hay color en ese punto", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSwatchAndAToolAreChosenAndTheSliderSetsTheSize() {
        val driver = openRing()
        driver.click("Colores")
        driver.pickInGrid(0)
        val screen = driver.paintScreen()
        assertEquals(cachedPoints[0], screen.selectedColor.value)
        assertTrue(driver.sliders().isNotEmpty())
        driver.click("Herramientas")
        driver.click("Crayola")
        assertEquals(DrawTool.CRAYON, screen.brushSettings.value)
        assertEquals(DrawTool.CRAYON.strokeWidth, screen.strokeWidth.g())
        // Slider 0 sets the width, and 40 replaces the crayon's own width.
        driver.slide(0, 40f)
        assertEquals(40f, screen.strokeWidth.g())
    }

    @Test
    fun aPinchKeepsTheZoomWithinOneToFour() {
        val driver = openRing()
        driver.down(150f, 235f, 0); driver.down(170f, 235f, 1)
        // The fingers go from 20 to 160 px apart, an eightfold spread, but the zoom stops at 4.
        driver.move(310f, 235f, 1)
        assertEquals(4f, driver.zoom())
        // The fingers are now 1 px apart, a twentieth of the start, so the zoom stops at 1.
        driver.move(160f, 235f, 0); driver.move(161f, 235f, 1)
        assertEquals(1f, driver.zoom())
        driver.up(1); driver.up(0)
    }
}
