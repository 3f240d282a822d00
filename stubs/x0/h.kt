// Stand-in for Compose UI (androidx.compose.ui.Alignment.Vertical, obfuscated name x0.h).
package x0

import androidx.compose.ui.Alignment

class h(private val name: String) : Alignment.Vertical {
    override fun toString() = name
}
