// Stand-in for Compose UI text (androidx.compose.ui.text.font.FontWeight, obfuscated name k2.k_2).
package k2

class k_2(@JvmField val weight: Int) {
    override fun equals(other: Any?) = other is k_2 && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight($weight)"

    companion object {
        @JvmField val g = k_2(300) // Light
        @JvmField val h = k_2(400) // Normal
        @JvmField val i = k_2(500) // Medium
        @JvmField val j = k_2(600) // SemiBold
        @JvmField val k = k_2(700) // Bold
        val Normal get() = h
        val SemiBold get() = j
        val Bold get() = k
    }
}
