// Stand-in for Compose UI geometry (Size getters over the packed long, obfuscated name d1.f_2).
package d1

/** Size is packed like Offset: width's float bits in the high 32 bits, height's in the low 32. */
object f_2 {
    @JvmStatic fun b(size: Long) = Float.fromBits(size.toInt())
    @JvmStatic fun c(size: Long) = minOf(d(size), b(size))
    @JvmStatic fun d(size: Long) = Float.fromBits((size ushr 32).toInt())
}
