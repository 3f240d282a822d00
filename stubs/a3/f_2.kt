// Stand-in for Compose runtime: an R8-outlined updateRememberedValue + apply (obfuscated name a3.f_2).
package a3

object f_2 {
    @JvmStatic fun o(hash: Int, composer: l0.p_2, value: Int, setter: w1.h) {
        composer.e0(hash)
        setter.apply(composer.currentNode, value)
    }
}
