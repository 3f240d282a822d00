// Stand-in for androidx.core (androidx.core.view.WindowInsetsControllerCompat).
package androidx.core.view

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/** Hands on to the window's WindowInsetsController on API 30+; does nothing below. */
class WindowInsetsControllerCompat(window: Window, view: View) {
    /**
     * Below API 30 every member here does nothing and reads false, unlike androidx.core, which
     * falls back to older view flags.
     */
    private val controller: WindowInsetsController? = if (Build.VERSION.SDK_INT >= 30) window.insetsController else null

    private fun appearance(flag: Int) = ((controller?.systemBarsAppearance ?: 0) and flag) != 0
    private fun setAppearance(flag: Int, on: Boolean) = controller?.setSystemBarsAppearance(if (on) flag else 0, flag)

    var isAppearanceLightStatusBars: Boolean
        get() = appearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        set(value) { setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, value) }

    var isAppearanceLightNavigationBars: Boolean
        get() = appearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        set(value) { setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, value) }

    fun show(types: Int) { controller?.show(types) }
}
