// Stand-in for Compose UI (androidx.compose.ui.platform.WindowInfo, obfuscated name x1.q2_2).
package x1

import android.view.View

/** The window that [view] is in. */
class q2_2(private val view: View) {
    /** isWindowFocused. */
    fun a() = view.hasWindowFocus()
}
