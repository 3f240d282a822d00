// Stand-in for Jetpack Compose runtime: ComposableLambdaKt (obfuscated name t0.f_2).
package t0

object f_2 {
    /** rememberComposableLambda. */
    @JvmStatic fun b(key: Int, block: Any, composer: l0.p_2): a_2 = a_2(key, block, true)
}
