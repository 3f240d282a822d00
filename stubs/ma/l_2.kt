// Stand-in for R8-merged statics (Compose IntSize/Offset packing, Compose border, kotlin compareValues), obfuscated name ma.l_2.
package ma

object l_2 {
    /** IntSize(width, height) packed into a long. */
    @JvmStatic fun a(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** Offset(x, y) packed into a long (the raw float bits side by side). */
    @JvmStatic fun b(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** border(width, color, shape); width in dp, [color] packed. */
    @JvmStatic fun e(modifier: x0.q_2, width: Float, color: Long, shape: d8.e_2): x0.q_2 =
        modifier.f(androidx.compose.ui.node.ModifierElement("border", r2.e_2(width), e1.v_2(color), shape))

    /** border(width, brush, shape); width in dp. */
    @JvmStatic fun f(modifier: x0.q_2, width: Float, brush: androidx.compose.ui.graphics.Brush, shape: d8.e_2): x0.q_2 =
        modifier.f(androidx.compose.ui.node.ModifierElement("border", r2.e_2(width), brush, shape))

    /** compareValues */
    @JvmStatic fun <T : Comparable<*>> k(first: T?, second: T?): Int = compareValues(first, second)
}
