/*
 * Adds, selects, moves, restyles, edits and deletes texts on the blank board through the text
 * dialog and the options panel, reading the results from the paint screen's list of TextObject
 * values. Taps toggle the selection, so the tests tap twice to select and wait past the double-tap
 * window where a second tap must count alone. The last test checks the hit test and copy directly.
 */
package app.coloring

import android.graphics.Bitmap
import androidx.compose.ui.test.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Texts on the blank board; a new text sits at (160, 117), its baseline a quarter down the canvas. */
@RunWith(RobolectricTestRunner::class)
class TextTest {

    private val ComposeDriver.texts get() = paintScreen().texts.map { it as TextObject }

    private fun board() = StartApp.launch().apply { click("MENÚ PRINCIPAL"); click("PIZARRA") }

    private fun ComposeDriver.addText(words: String) { click("Texto"); type(words); click("Agregar") }

    @Test
    fun anAddedTextIsListedSelectedDrawnAndUndone() {
        val driver = board()
        driver.addText("Hola")
        val text = driver.texts.single()
        assertEquals("Hola", text.text)
        // A text that was just added is the selected one.
        assertEquals(text.id, driver.paintScreen().selectedTextId.value)
        val labels = driver.paintScreen().labelBitmap.value as Bitmap
        // Row 110 lies just above the baseline at 117, so the drawn letters cross it.
        assertTrue((0 until labels.width).any { x -> labels.getPixel(x, 110) != 0 })
        driver.click("Deshacer")
        assertTrue(driver.texts.isEmpty())
    }

    @Test
    fun cancelAndABlankTextChangeNothing() {
        val driver = board()
        driver.click("Texto"); driver.type("Hola"); driver.click("Cancelar")
        driver.addText("   ")
        // Neither the cancelled text nor the one made of spaces is added, and the dialog is
        // closed.
        assertTrue(driver.texts.isEmpty())
        assertFalse(driver.exists("Escribir texto"))
    }

    @Test
    fun tapsSelectAndDeselectAndADragMovesTheText() {
        val driver = board()
        driver.addText("Hola")
        // The new text is already selected, so the first tap deselects it and the second tap
        // selects it again.
        driver.tap(180f, 100f)
        assertEquals(null, driver.paintScreen().selectedTextId.value)
        driver.tap(180f, 100f)
        assertEquals(driver.texts.single().id, driver.paintScreen().selectedTextId.value)
        assertTrue(driver.exists("✏️ Editar"))
        driver.drag(180f to 100f, 200f to 120f, 230f to 150f)
        // The drag moves the text by (50, 50) from its start at (160, 117), which gives x 210 and
        // y 167.
        assertEquals(210f, driver.texts.single().x, 1f)
        assertEquals(167f, driver.texts.single().y, 1f)
    }

    @Test
    fun theOptionsPanelRestylesEditsRecoloursAndDeletes() {
        val driver = board()
        driver.addText("Hola")
        driver.tap(180f, 100f); driver.tap(180f, 100f)
        driver.click("Negrita")
        driver.click("Cursiva")
        // The last slider is the font size.
        driver.slide(driver.sliders().size - 1, 120f)
        driver.texts.single().let { assertTrue(it.bold && it.italic); assertEquals(120f, it.fontSize) }

        driver.click("Colores")
        val before = driver.texts.single().color
        // With a text selected, the swatch recolours that text.
        driver.pickInGrid(3)
        assertNotEquals(before, driver.texts.single().color)

        // Deselect, then select again past the double-tap window: the panel shows.
        Thread.sleep(400); driver.tap(180f, 100f); Thread.sleep(400); driver.tap(180f, 100f)
        driver.click("✏️ Editar")
        assertTrue(driver.exists("Escribir texto"))
        driver.type("Adiós"); driver.click("Agregar")
        assertEquals("Adiós", driver.texts.single().text)

        // Still selected after the edit: a tap deselects, a later one (past the double-tap window)
        // selects and shows the panel.
        Thread.sleep(400)
        driver.tap(180f, 100f)
        Thread.sleep(400)
        driver.tap(180f, 100f)
        driver.click("🗑 Eliminar")
        assertTrue(driver.texts.isEmpty())
    }

    @Test
    fun theHitTestAllowsA22PixelMarginAndCopyKeepsMaskedFields() {
        val text = TextObject(1L, "Hola", 100f, 200f, 0L, 40f, false, false)
        assertTrue(hitTestText(text, androidx.compose.ui.geometry.Offset(80f, 200f)))
        // A 22 px margin reaches 80 but not 76, so the text's left edge lies above 98 and at most
        // 102.
        assertFalse(hitTestText(text, androidx.compose.ui.geometry.Offset(76f, 200f)))
        val copy = TextObject.`copy$default`(text, "Adiós", 0f, 0f, 0L, 90f, true, false, 29)
        // x and y keep 100 and 200 although 0 was passed, while text, size and bold take the
        // passed values.
        assertEquals(listOf("Adiós", 100f, 200f, 0L, 90f, true, false), listOf(copy.text, copy.x, copy.y, copy.color, copy.fontSize, copy.bold, copy.italic))
    }
}
