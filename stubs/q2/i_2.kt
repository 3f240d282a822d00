// Stand-in for Compose UI text (androidx.compose.ui.text.style.TextAlign, obfuscated name q2.i_2).
package q2

/** value is Compose's int: Left 1, Right 2, Center 3, Justify 4, Start 5, End 6. */
class i_2(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is i_2 && other.value == value
    override fun hashCode() = value
    override fun toString() = listOf("?", "Left", "Right", "Center", "Justify", "Start", "End").getOrElse(value) { "?" }

    companion object {
        val Center = i_2(3)
        val End = i_2(6)
    }
}
