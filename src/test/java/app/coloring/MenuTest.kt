/*
 * Drives the main menu from the splash: the category list, a category's drawings and the way back,
 * opening a drawing, the music button and closing the app. It also checks the plain helpers that
 * sort drawings by their leading number and that turn a chosen picture into a key and back. Each
 * test launches a new activity through StartApp.
 */
package app.coloring

import android.media.MediaPlayer
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val categories = listOf("ANIMALES", "PLANTAS", "FRUTAS Y VERDURAS", "NÚMEROS Y LETRAS", "TRANSPORTES")

    private fun menu() = StartApp.launch().apply { click("MENÚ PRINCIPAL") }

    @Test
    fun listsTheBlankBoardAndEachCategoryWithDrawings() {
        val driver = menu()
        val texts = ArrayList<String>()
        // The star texts are left out, so only the heading and the card titles are compared.
        driver.root.walk { node -> node.text?.takeIf { it != "⭐" }?.let { texts.add(it) } }
        // Each category card shows its number of drawings, here 2.
        assertEquals(listOf("Elige tu dibujo y a pintar", "PIZARRA") + categories.map { "$it · 2" }, texts)
    }

    @Test
    fun aCategoryListsItsDrawingsInOrderAndGoesBack() {
        val driver = menu()
        driver.click("ANIMALES · 2")
        assertTrue(driver.exists("CARPETA: ANIMALES"))
        val drawings = ArrayList<String>()
        driver.root.walk { node -> node.description?.let { drawings.add(it) } }
        // Only descriptions that start with a digit are drawing cards, and they are listed in
        // their number order.
        assertEquals(listOf("1 gato", "2 perro"), drawings.filter { it.first().isDigit() })

        driver.click("Volver al Menú")
        assertTrue(driver.exists("PLANTAS · 2"))
        driver.click("PLANTAS · 2")
        // Back inside a category returns to the menu and keeps the task in front; only a second
        // Back, on the menu itself, sends the task to the back.
        driver.back()
        assertTrue(driver.exists("PLANTAS · 2"))
        assertFalse(shadowOf(driver.activity).isTaskMovedToBack)
        driver.back()
        assertTrue(shadowOf(driver.activity).isTaskMovedToBack)
    }

    @Test
    fun pickingADrawingOpensThePaintScreen() {
        val driver = menu()
        driver.click("TRANSPORTES · 2")
        driver.click("2 barco")
        assertFalse(driver.exists("Elige tu dibujo y a pintar"))
        driver.back()
        assertTrue(driver.exists("Elige tu dibujo y a pintar"))
    }

    @Test
    fun theMusicButtonPausesAndRestartsTheMenuMusic() {
        // A duration of 1000 ms lets the shadow players prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val driver = menu()
        // The splash's intro music is released when the menu comes.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.first()).state)
        // The menu music is the last player created.
        val music = players.last()
        assertTrue(music.isPlaying)
        driver.click("Música")
        assertFalse(music.isPlaying)
        driver.click("Música")
        assertTrue(music.isPlaying)
    }

    @Test
    fun closeAppFinishesTheActivity() {
        val driver = menu()
        driver.click("Cerrar App")
        assertTrue(driver.activity.isFinishing)
    }

    @Test
    fun drawingsSortByTheirLeadingNumber() {
        val names = listOf("b.png", "10_tren.png", "2_bus.png", "a.png", "1_coche.png")
        // Leading numbers compare as numbers, so 10 comes after 2, and names without a number
        // follow. b.png stays ahead of a.png as given, because sortedWith keeps the order of names
        // that it finds equal.
        assertEquals(listOf("1_coche.png", "2_bus.png", "10_tren.png", "b.png", "a.png"), names.sortedWith(NameComparator()))
        // The key drops the folder and the extension and lower-cases the rest.
        assertEquals(12 to "12_cat", "dir/12_Cat.png".toSortKey())
    }

    @Test
    fun selectionKeysParseBackToTheirSource() {
        val drawings = listOf(PreloadedAsset("preloaded/animales/1_gato.png", "1 gato"))
        val asset = PreloadedAsset("preloaded/animales/1_gato.png", "otro título")
        // Matching goes by asset path, not by title, so a key made with another title still finds
        // drawings[0].
        assertEquals(drawings[0], parseImageSource(imageSourceKey(asset), drawings))
        val photo = DeviceImageSource(Uri.parse("content://media/1"))
        assertEquals(photo, parseImageSource(imageSourceKey(photo), drawings))
        // A path that is not among the drawings gives null.
        assertEquals(null, parseImageSource("Preloaded(assetPath=x, title=y)", drawings))
    }
}
