// Stand-in for kotlin-stdlib (kotlin.ranges.RangesKt coerceIn, obfuscated name k5.f_2).
package k5

object f_2 {
    @JvmStatic fun e(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun f(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun <T : Comparable<T>> h(value: T, min: T, max: T): T = value.coerceIn(min, max)
}
