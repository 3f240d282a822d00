// Stand-in for Compose UI unit (androidx.compose.ui.unit.IntSize, obfuscated name r2.j_2).
package r2

/** An IntSize boxed over its packed long: width in the high 32 bits, height in the low 32. */
class j_2(@JvmField val a: Long) {
    val width: Int get() = (a shr 32).toInt()
    val height: Int get() = a.toInt()

    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = b(a)

    companion object {
        val Zero = j_2(0L)
        @JvmStatic fun a(first: Long, second: Long) = first == second
        @JvmStatic fun b(packed: Long) = "${(packed shr 32).toInt()} x ${packed.toInt()}"
    }
}
