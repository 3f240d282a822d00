// Stand-in for Compose UI graphics (ColorKt packing and RectangleShape, obfuscated name e1.m0_2).
package e1

object m0_2 {
    /** RectangleShape. */
    @JvmField val a: d8.e_2 = a0.d_2(0f, 0f, 0f, 0f)

    /** Color(argb: Int) packed. */
    @JvmStatic fun c(argb: Int) = (argb.toLong() and 0xffffffffL) shl 32

    /** Color(0xAARRGGBB) packed. */
    @JvmStatic fun d(argb: Long) = (argb and 0xffffffffL) shl 32

    /** toArgb. */
    @JvmStatic fun y(color: Long) = (color ushr 32).toInt()
}
