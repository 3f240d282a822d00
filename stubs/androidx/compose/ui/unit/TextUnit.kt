// Stand-in for Compose UI unit (androidx.compose.ui.unit.TextUnit and .sp).
package androidx.compose.ui.unit

/** A TextUnit boxed over the long that o1.c_2 packs (unit type in the high bits, float bits low). */
class TextUnit(@JvmField val a: Long) {
    val value: Float get() = Float.fromBits(a.toInt())

    override fun equals(other: Any?) = other is TextUnit && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "$value.sp"
}

val Int.sp: TextUnit get() = TextUnit(o1.c_2.n(this))
val Float.sp: TextUnit get() = TextUnit(o1.c_2.t(this, 0x100000000L))
