// Stand-in for Jetpack Compose runtime: DisposableEffectResult (obfuscated name l0.f0_2).
package l0

interface f0_2 {
    /** dispose. */
    fun a()
}
