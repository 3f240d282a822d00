// Stand-in for Compose UI unit (TextUnit packing and Int.sp, an R8-merged class, obfuscated name o1.c_2).
package o1

object c_2 {
    /** Int.sp. */
    @JvmStatic fun n(value: Int) = t(value.toFloat(), 0x100000000L)

    /** TextUnit pack: the unit type (0x1_0000_0000 = sp) ORed with the value's float bits. */
    @JvmStatic fun t(value: Float, type: Long) = type or (value.toRawBits().toLong() and 0xffffffffL)

    /** Canvas(modifier, onDraw) as Java calls it. */
    @JvmStatic fun a(changed: Int, composer: l0.p_2, onDraw: l9.c_2<Any?, Any?>, modifier: x0.q_2) =
        androidx.compose.foundation.Canvas(modifier) { onDraw(this) }

    /** bringIntoView(node, rect): nothing scrolls in the stand-in, so every node is already in view. */
    @JvmStatic fun v(node: r.x_2, rect: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? = Unit
}
