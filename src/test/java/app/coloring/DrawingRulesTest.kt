/*
 * These tests call paintOutline, sampleColor, offsetInBounds and renderStrokes directly. They use
 * small bitmaps and the strip region map, with no screen driver.
 */
package app.coloring

import android.graphics.Bitmap
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the drawing tools rest on. */
@RunWith(RobolectricTestRunner::class)
class DrawingRulesTest {
    /** A 30-wide strip: region 1, a 3-cell line (-1) at 10..12, region 2. */
    private val strip = FillRegionMap(30, 1, IntArray(30) { if (it < 10) 1 else if (it < 13) -1 else 2 })

    @Test
    fun aFillGrowsUnderItsOwnLinesButNotIntoTheNextRegion() {
        val layer = Bitmap.createBitmap(30, 1, Bitmap.Config.ARGB_8888)
        // Filling region 1 paints cells 0 to 9 and the line cells 10 to 12 beside them, but it
        // stops at 13, where region 2 starts.
        paintOutline(layer, strip, 1, android.graphics.Color.RED, IntSize(30, 1), Offset.Zero, IntSize(30, 1))
        assertEquals(android.graphics.Color.RED, layer.getPixel(5, 0))
        assertEquals(android.graphics.Color.RED, layer.getPixel(12, 0))
        assertEquals(0, layer.getPixel(13, 0))
        // A fill aimed at -1, the line value, leaves the red at cell 11 in place.
        paintOutline(layer, strip, -1, android.graphics.Color.BLUE, IntSize(30, 1), Offset.Zero, IntSize(30, 1))
        assertEquals(android.graphics.Color.RED, layer.getPixel(11, 0))
    }

    @Test
    fun regionLookupAndScreenMappingRejectPointsOutsideTheImage() {
        // Drawn at 60x2, the 30-wide strip is scaled by 2. So x 59.9 maps to cell 29 in region 2,
        // while x 60 and x -0.1 fall outside and give -1.
        assertEquals(2, sampleColor(Offset(59.9f, 0.5f), strip, IntSize(60, 2)))
        assertEquals(-1, sampleColor(Offset(60f, 0.5f), strip, IntSize(60, 2)))
        assertEquals(-1, sampleColor(Offset(-0.1f, 0.5f), strip, IntSize(60, 2)))
        // Origin (50, 10), drawn 200x100, bitmap 800x400: (150, 60) maps to (400, 200).
        assertEquals(Offset(400f, 200f), offsetInBounds(Offset(150f, 60f), Offset(50f, 10f), IntSize(200, 100), IntSize(800, 400)))
        // x 250 is the right edge, 50 + 200, and counts as outside. A zero drawn width also gives
        // null.
        assertNull(offsetInBounds(Offset(250f, 60f), Offset(50f, 10f), IntSize(200, 100), IntSize(800, 400)))
        assertNull(offsetInBounds(Offset(60f, 60f), Offset(50f, 10f), IntSize(0, 100), IntSize(800, 400)))
    }

    @Test
    fun aStrokeOfFewerThanTwoPointsPaintsNothing() {
        val layer = mutableStateOf<Bitmap?>(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888))
        val version = mutableIntStateOf(0)
        val points = mutableStateListOf<Offset>().apply { add(Offset(5f, 5f)) }
        renderStrokes(
            mutableStateOf(true), layer, mutableStateOf(IntSize(20, 20)), mutableStateOf(null), mutableStateOf(DrawTool.MARKER),
            mutableStateOf<Color>(Color(0xFFFF0000)), mutableFloatStateOf(8f), version, points
        )
        // A single point is no stroke: the pixel stays clear and version stays 0.
        assertEquals(0, layer.value!!.getPixel(5, 5))
        assertEquals(0, version.intValue)
        points.add(Offset(15f, 5f))
        renderStrokes(
            mutableStateOf(true), layer, mutableStateOf(IntSize(20, 20)), mutableStateOf(null), mutableStateOf(DrawTool.MARKER),
            mutableStateOf<Color>(Color(0xFFFF0000)), mutableFloatStateOf(8f), version, points
        )
        // With a second point, the stroke from (5, 5) to (15, 5) paints (7, 5), and the points
        // list is emptied after rendering.
        assertTrue(layer.value!!.getPixel(7, 5) != 0)
        assertTrue(points.isEmpty())
    }
}
