// Stand-in for Compose foundation (MutableIntervalList of a lazy layout, obfuscated name f0.l_2).
package f0

class l_2 {
    /** (item count, interval) in order. */
    val intervals = ArrayList<Pair<Int, k5.i_2>>()

    /** addInterval. */
    fun b(size: Int, value: k5.i_2) {
        intervals.add(size to value)
    }
}
