// Stand-in for Jetpack Compose runtime: CompositionLocalMap (obfuscated name l0.k1_2).
package l0

class k1_2 private constructor() {
    companion object {
        @JvmField val a = k1_2()
    }
}
