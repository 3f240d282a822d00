// Stand-in for Compose UI (androidx.compose.ui.Alignment.Horizontal, obfuscated name x0.g_2).
package x0

import androidx.compose.ui.Alignment

class g_2(private val name: String) : Alignment.Horizontal {
    override fun toString() = name
}
