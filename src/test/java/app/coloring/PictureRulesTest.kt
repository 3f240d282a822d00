/*
 * Checks the picture-preparation functions on small white bitmaps: region labelling, conversion to
 * line art, cropping to the ink, the decode sample size and fitting a picture into the canvas.
 * Each input is built with white(), so every non-white pixel is one that the test set.
 */
package app.coloring

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the paint screen's loading rests on. */
@RunWith(RobolectricTestRunner::class)
class PictureRulesTest {
    private fun white(w: Int, h: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

    @Test
    fun regionsAreSplitByLinesAndNumberedInReadingOrder() {
        val bitmap = white(10, 10)
        for (y in 0 until 10) bitmap.setPixel(5, y, Color.BLACK)
        val map = labelConnectedComponents(bitmap)
        // The ids are row-major, so indices 0, 5 and 6 are pixels (0, 0), (5, 0) and (6, 0): left
        // region 1, the line -1 and right region 2.
        assertEquals(1, map.regionIds[0])
        assertEquals(-1, map.regionIds[5])
        assertEquals(2, map.regionIds[6])
        assertEquals(setOf(-1, 1, 2), map.regionIds.toSet())
    }

    @Test
    fun lineArtIsBlackAndWhiteThickenedAndAtMost1024Wide() {
        val bitmap = white(60, 60).apply { for (y in 0 until 60) setPixel(30, y, Color.rgb(90, 90, 90)) }
        val art = bitmap.toLineArt()
        // The grey line at x = 30 turns black and is widened by at least 4 px to reach x = 34,
        // while x = 50 stays white.
        assertEquals(Color.BLACK, art.getPixel(34, 10))
        assertEquals(Color.WHITE, art.getPixel(50, 10))
        assertTrue((0 until 60).all { art.getPixel(it, 20) == Color.BLACK || art.getPixel(it, 20) == Color.WHITE })
        assertEquals(1024, white(2048, 100).toLineArt().width)
    }

    @Test
    fun croppingKeepsTheInkWithAMargin() {
        val bitmap = white(300, 300).apply { for (x in 100 until 200) for (y in 120 until 180) setPixel(x, y, Color.BLACK) }
        val cropped = cropToContent(bitmap)
        // The ink box is 100 by 60, plus 12 px on each side, which gives 124 by 84.
        assertEquals(100 + 2 * 12, cropped.width)
        assertEquals(60 + 2 * 12, cropped.height)
        val blank = white(50, 50)
        assertSame(blank, cropToContent(blank))
    }

    @Test
    fun sampleSizeHalvesUntilBothSidesFit1440() {
        assertEquals(1, calculateInSampleSize(1440, 1000))
        // 4000 by 3000 halves to 2000 by 1500, still over 1440, and then to 1000 by 750, which
        // fits, so the sample size is 4.
        assertEquals(4, calculateInSampleSize(4000, 3000))
        assertEquals(1, calculateInSampleSize(0, 500))
    }

    @Test
    fun thePictureIsFittedAndCentredInTheCanvas() {
        val placement = computeContainRect(white(800, 800), IntSize(1000, 500))
        assertEquals(Offset(250f, 0f), Offset(placement.offset))
        // The 800 px square scales down to the 500 px height, and (1000 − 500) / 2 = 250 centres
        // it.
        assertEquals(IntSize(500, 500), IntSize(placement.size))
    }
}
