// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.StrokeJoin).
package androidx.compose.ui.graphics

/** value is Compose's int (Miter 0, Round 1, Bevel 2), also the ordinal of android.graphics.Paint.Join. */
class StrokeJoin private constructor(@JvmField val value: Int) {
    override fun toString() = if (value == 0) "Miter" else "Round"

    companion object {
        val Miter = StrokeJoin(0)
        val Round = StrokeJoin(1)
    }
}
