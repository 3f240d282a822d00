// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.StrokeCap).
package androidx.compose.ui.graphics

/** value is Compose's int (Butt 0, Round 1, Square 2), also the ordinal of android.graphics.Paint.Cap. */
class StrokeCap private constructor(@JvmField val value: Int) {
    override fun toString() = if (value == 1) "Round" else "Square"

    companion object {
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}
