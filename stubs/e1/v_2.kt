// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.Color, obfuscated name e1.v_2).
package e1

import androidx.compose.ui.graphics.Color

/** A Color boxed over its packed long a (see androidx.compose.ui.graphics.Color). */
class v_2(@JvmField val a: Long) : Color {
    override val value get() = a

    override fun equals(other: Any?) = other is v_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = j(a)

    companion object {
        @JvmStatic fun a(packed: Long) = v_2(packed)
        @JvmField val b = m0_2.d(0xFF000000) // Black
        @JvmField val c = m0_2.d(0xFF444444) // DarkGray
        @JvmField val d = m0_2.d(0xFF888888) // Gray
        @JvmField val e = m0_2.d(0xFFFFFFFF) // White
        @JvmField val h_2 = 0L // Transparent
        @JvmField val j = 0 // read and ignored by the callers

        /** copy(alpha = alpha). */
        @JvmStatic fun c(alpha: Float, color: Long): Long {
            val alphaByte = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
            return m0_2.c((alphaByte shl 24) or (m0_2.y(color) and 0xffffff))
        }
        @JvmStatic fun d(first: Long, second: Long) = first == second
        @JvmStatic fun f(color: Long) = ((color ushr 32) and 0xff) / 255f // blue
        @JvmStatic fun h(color: Long) = ((color ushr 40) and 0xff) / 255f // green
        @JvmStatic fun i(color: Long) = ((color ushr 48) and 0xff) / 255f // red
        @JvmStatic fun j(color: Long) = "Color(#%08X)".format(m0_2.y(color))
    }
}
