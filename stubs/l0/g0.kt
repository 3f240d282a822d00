// Stand-in for Jetpack Compose runtime: DisposableEffectScope (obfuscated name l0.g0).
package l0

open class g0 {
    fun onDispose(onDisposeEffect: () -> Unit): f0_2 = object : f0_2 {
        override fun a() = onDisposeEffect()
    }
}
