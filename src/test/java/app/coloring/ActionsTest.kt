/*
 * Every test except the history one opens the ring drawing with openRing and acts through the
 * driver by clicking labelled controls. The tests then check the paint layer with paintAt, the
 * texts and line art through paintScreen, toasts through ShadowToast and started intents through
 * the activity's Robolectric shadow. The history test calls pushHistory directly with its own
 * state lists.
 */
package app.coloring

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.ComposeDriver
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Undo, clear, save, load a photo and open the gallery, on the ring drawing. */
@RunWith(RobolectricTestRunner::class)
class ActionsTest {

    /**
     * The tests double-tap (160, 235) to fill, then look for the paint at a different point, (160,
     * 180).
     */
    private fun ComposeDriver.fillTheRing() { doubleTap(160f, 235f) }

    @Test
    fun undoGivesBackTheLayerBeforeTheFill() {
        val driver = openRing()
        driver.fillTheRing()
        // The paint is nonzero before the undo. The zero after it shows that the layer from before
        // the fill came back.
        assertTrue(driver.paintAt(160, 180) != 0)
        driver.click("Deshacer")
        assertEquals(0, driver.paintAt(160, 180))
    }

    @Test
    fun theHistoryKeepsTheLast25Snapshots() {
        val history = mutableStateListOf<UndoState>()
        val layer = mutableStateOf<Bitmap?>(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // 26 pushes against a limit of 25 show that the list stops at 25 rather than reaching 26.
        repeat(26) { pushHistory(history, mutableStateListOf(), layer) }
        assertEquals(25, history.size)
    }

    @Test
    fun confirmingTheClearEmptiesTheLayerAndTextsAndCancelKeepsThem() {
        val driver = openRing()
        driver.fillTheRing()
        driver.click("Texto"); driver.type("Hola"); driver.click("Agregar")
        driver.click("Limpiar")
        // Cancel comes first, so the paint and the one text must survive it before the confirmed
        // clear empties both.
        driver.click("Cancelar limpieza")
        assertTrue(driver.paintAt(160, 180) != 0)
        assertEquals(1, driver.paintScreen().texts.size)
        driver.click("Limpiar")
        driver.click("Confirmar limpieza")
        assertEquals(0, driver.paintAt(160, 180))
        assertTrue(driver.paintScreen().texts.isEmpty())
    }

    @Test
    fun savingWritesOnePngWithTheColoursAndTheLines() {
        val driver = openRing()
        driver.fillTheRing()
        val resolver = shadowOf(driver.activity.contentResolver)
        val file = java.io.File.createTempFile("saved", ".png")
        // The host's resolver numbers inserted rows from 1.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), file.outputStream())
        driver.click("Acciones")
        driver.click("Guardar")
        assertEquals("Guardado en Galería ✓", ShadowToast.getTextOfLatestToast())
        // Exactly one insert means one image row was written.
        assertEquals(1, resolver.insertStatements.size)
        val png = BitmapFactory.decodeFile(file.path)
        val pixels = IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }
        // The first check finds a strongly red pixel from the colouring. The second finds a
        // near-black pixel from the lines.
        assertTrue(pixels.any { Color.red(it) > 180 && Color.green(it) < 100 })
        assertTrue(pixels.any { Color.red(it) < 60 && Color.green(it) < 60 && Color.blue(it) < 60 })
    }

    @Test
    fun aPickedPictureBecomesTheDrawing() {
        val driver = openRing()
        val photo = Uri.parse("content://photos/square")
        // A white 100x60 picture with two black lines from x 20 to 79, at y 10 and y 50.
        val square = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 20 until 80) { setPixel(x, 10, Color.BLACK); setPixel(x, 50, Color.BLACK) }
        }
        val bytes = ByteArrayOutputStream().also { square.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(driver.activity.contentResolver).registerInputStreamSupplier(photo) { bytes.inputStream() }
        driver.click("Acciones")
        driver.click("Cargar imagen")
        val request = shadowOf(driver.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(driver.activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(photo))
        // Lets the work started by the result run before the toast and the line art are read.
        StartApp.idle()
        assertEquals("Imagen cargada desde galería", ShadowToast.getTextOfLatestToast())
        val lineArt = driver.paintScreen().lineArt.value as Bitmap
        // The line art is narrower than the 100-pixel source, so loading does more than copy the
        // picture.
        assertTrue(lineArt.width < 100)
    }

    @Test
    fun theGalleryItemAsksToViewImages() {
        val driver = openRing()
        driver.click("Acciones")
        driver.click("Galería")
        val intent = shadowOf(driver.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("image/*", intent.type)
    }
}
