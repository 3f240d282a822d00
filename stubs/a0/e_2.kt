// Stand-in for Compose foundation (RoundedCornerShapeKt and CircleShape, obfuscated name a0.e_2).
package a0

object e_2 {
    /** CircleShape. */
    @JvmField val a = d_2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    /** RoundedCornerShape(size.dp). */
    @JvmStatic fun a(size: Float) = d_2(size, size, size, size)

    /** RoundedCornerShape(topStart = ..dp, topEnd = ..dp). */
    @JvmStatic fun b(topStart: Float, topEnd: Float) = d_2(topStart, topEnd, 0f, 0f)
}
