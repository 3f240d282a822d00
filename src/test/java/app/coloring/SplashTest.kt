/*
 * Checks that the app opens on the splash, whose button leads to the menu, and that Back there
 * sends the task to the back while the splash stays.
 */
package app.coloring

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun startsOnTheSplashAndItsButtonOpensTheMenu() {
        val driver = StartApp.launch()
        assertTrue(driver.exists("Logo Sunny Crayon Premium"))
        assertFalse(driver.exists("Elige tu dibujo y a pintar"))

        driver.click("MENÚ PRINCIPAL")

        assertTrue(driver.exists("Elige tu dibujo y a pintar"))
        assertFalse(driver.exists("Logo Sunny Crayon Premium"))
    }

    @Test
    fun backOnTheSplashSendsTheTaskToTheBack() {
        val driver = StartApp.launch()
        driver.back()
        assertTrue(shadowOf(driver.activity).isTaskMovedToBack)
        // Back does not finish the activity: the splash is still shown.
        assertTrue(driver.exists("Logo Sunny Crayon Premium"))
    }
}
