// Stand-in for Compose UI (androidx.compose.ui.Alignment; implemented by x0.i_2, x0.g_2, x0.h).
package androidx.compose.ui

/** Alignments are names only: the stand-in records them and does not lay out. */
interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: x0.i_2 get() = x0.b_2.f
        val Center: x0.i_2 get() = x0.b_2.j
        val CenterStart: x0.i_2 get() = x0.b_2.i
        val CenterEnd = x0.i_2("CenterEnd")
        val BottomCenter: x0.i_2 get() = x0.b_2.m
        val CenterVertically: x0.h get() = x0.b_2.p
        val CenterHorizontally: x0.g_2 get() = x0.b_2.s
    }
}
