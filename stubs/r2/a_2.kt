// Stand-in for Compose UI unit (Constraints getters over the packed long, obfuscated name r2.a_2).
package r2

/**
 * This stand-in packs Constraints as maxWidth in the high 32 bits and maxHeight in the low 32 bits
 * (pixels); Int.MAX_VALUE means unbounded. The minimums are always 0.
 */
object a_2 {
    @JvmStatic fun fixed(width: Int, height: Int) = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    @JvmStatic fun c(constraints: Long) = g(constraints) != Int.MAX_VALUE
    @JvmStatic fun g(constraints: Long) = (constraints shr 32).toInt()
}
