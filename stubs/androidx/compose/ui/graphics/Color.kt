// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.Color, implemented by e1.v_2).
package androidx.compose.ui.graphics

/**
 * A colour; e1.v_2 is its only implementation. Packed like Compose's sRGB colour long: 0xAARRGGBB
 * in the high 32 bits, low 32 bits zero (16L is Unspecified). Color is an interface, not a
 * typealias, so that Color(argb: Long) below does not clash with e1.v_2's packed-long constructor.
 */
interface Color {
    val value: Long
    val red: Float get() = e1.v_2.i(value)
    val green: Float get() = e1.v_2.h(value)
    val blue: Float get() = e1.v_2.f(value)

    fun copy(alpha: Float): Color = e1.v_2(e1.v_2.c(alpha, value))

    // Getters, not stored values: e1.v_2's class initialisation runs this interface's first.
    companion object {
        val White: Color get() = e1.v_2(e1.v_2.e)
        val Gray: Color get() = e1.v_2(e1.v_2.d)
        val Transparent: Color get() = e1.v_2(e1.v_2.h_2)
        val Red: Color get() = Color(0xFFFF0000)
        val Green: Color get() = Color(0xFF00FF00)
        val Blue: Color get() = Color(0xFF0000FF)
        val Yellow: Color get() = Color(0xFFFFFF00)
        val Cyan: Color get() = Color(0xFF00FFFF)
        val Magenta: Color get() = Color(0xFFFF00FF)
    }
}

/** Color(0xAARRGGBB). */
fun Color(color: Long): Color = e1.v_2(e1.m0_2.d(color))

fun Color.toArgb(): Int = e1.m0_2.y(value)
