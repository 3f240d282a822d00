// Stand-in for Jetpack Compose runtime: ComposableLambdaImpl (obfuscated name t0.a_2).
package t0

/**
 * A composable lambda: runs its block (an l9 function taking the composer and flags) in a group
 * keyed by [key]. Kotlin code may call it as a plain `() -> Unit` content.
 */
class a_2(val key: Int, var block: Any, val tracked: Boolean) : l9.a_2<Any?>, l9.e_2, l9.f_2<Any?, Any?, Any?, Any?>, l9.g_2 {
    private fun <R> grouped(composer: Any?, run: () -> R): R {
        val c = composer as l0.p_2
        c.startGroup(key)
        try { return run() } finally { c.endGroup() }
    }

    override fun c(): Any? = i(l0.p_2.current, 0)
    override fun i(composer: Any?, changed: Any?): Any? = grouped(composer) { (block as l9.e_2).i(composer, changed) }
    override fun f(p1: Any?, composer: Any?, changed: Any?): Any? = grouped(composer) { (block as l9.f_2<Any?, Any?, Any?, Any?>).f(p1, composer, changed) }
    override fun l(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        grouped(composer) { (block as l9.g_2).l(p1, p2, composer, changed) }
}
