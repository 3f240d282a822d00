// Stand-in for Compose animation (AnimatedContentTransitionScopeImpl, obfuscated name p.n_2).
package p

/** [c] holds each shown target state's size. */
class n_2 {
    @JvmField val c = TargetSizeMap()

    /** Target state -> its size (an IntSize packed as r2.j_2 holds it); i is set. */
    class TargetSizeMap : HashMap<Any?, Long>() {
        fun i(state: Any?, size: Long) {
            put(state, size)
        }
    }
}
