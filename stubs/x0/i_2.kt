// Stand-in for Compose UI (androidx.compose.ui.Alignment, obfuscated name x0.i_2).
package x0

import androidx.compose.ui.Alignment

class i_2(private val name: String) : Alignment {
    override fun toString() = name
}
