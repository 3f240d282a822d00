// Stand-in for Compose foundation (LazyGridState, obfuscated name x.y_2).
package x

import androidx.compose.ui.platform.Recomposer

/** What scrollToItem touches: the scroll position [b], the remeasurement [h_2] and the measurement invalidator [k]. */
class y_2 {
    @JvmField val b = ScrollPosition()
    @JvmField var h_2: Remeasurement? = null
    @JvmField val k = Invalidator()

    /** The first visible item [b] and its scroll offset [c]; [d] is the key last seen at that index. */
    class ScrollPosition {
        @JvmField val b = l0.d1_2(0)
        @JvmField val c = l0.d1_2(0)
        @JvmField var d: Any? = null

        /** requestPosition(index, offset). */
        fun g(index: Int, offset: Int) {
            b.h(index)
            c.h(offset)
        }
    }

    /** Remeasurement: k() is forceRemeasure. */
    fun interface Remeasurement {
        fun k()
    }

    /** c() is invalidateScope: the stand-in recomposes (and so lays out and redraws) everything. */
    class Invalidator {
        fun c() = Recomposer.invalidate()
    }
}
