// Stand-in for Jetpack Compose runtime: Composer.Companion (obfuscated name l0.l_2).
package l0

object l_2 {
    /** Composer.Empty: what [p_2.K] gives for a slot not yet written. */
    @JvmField val a = t0_2()
}
