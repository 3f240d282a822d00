// Stand-in for Compose UI geometry (androidx.compose.ui.geometry.Offset, obfuscated name d1.c_2).
package d1

/** An Offset boxed over its packed long: x's float bits in the high 32 bits, y's in the low 32. */
class c_2(@JvmField val a: Long) {
    val x: Float get() = d(a)
    val y: Float get() = e(a)

    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = j(a)

    companion object {
        val Zero = c_2(0L)
        @JvmStatic fun b(first: Long, second: Long) = first == second
        @JvmStatic fun d(packed: Long) = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun e(packed: Long) = Float.fromBits(packed.toInt())
        @JvmStatic fun j(packed: Long) = "Offset(${d(packed)}, ${e(packed)})"
    }
}
