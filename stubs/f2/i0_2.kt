// Stand-in for Compose UI text (androidx.compose.ui.text.TextRange, obfuscated name f2.i0_2).
package f2

/** A TextRange boxed over its packed long: start in the high 32 bits, end in the low 32. */
class i0_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is i0_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "TextRange(${(a shr 32).toInt()}, ${a.toInt()})"

    companion object {
        /** collapsed: start == end. */
        @JvmStatic fun b(range: Long) = (range shr 32).toInt() == range.toInt()
    }
}
