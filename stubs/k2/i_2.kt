// Stand-in for Compose UI text (androidx.compose.ui.text.font.FontStyle, obfuscated name k2.i_2).
package k2

/** value: Normal 0, Italic 1. */
class i_2(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is i_2 && other.value == value
    override fun hashCode() = value
    override fun toString() = if (value == 1) "Italic" else "Normal"

    companion object {
        val Normal = i_2(0)
        val Italic = i_2(1)
    }
}
