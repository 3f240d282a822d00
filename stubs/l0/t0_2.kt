// Stand-in for Jetpack Compose runtime: the Composer.Empty sentinel's type (obfuscated name l0.t0_2).
package l0

class t0_2 {
    override fun toString() = "Empty"

    companion object {
        /** The structural-equality mutation policy. */
        @JvmField val k = Any()
    }
}
