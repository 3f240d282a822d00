// Stand-in for R8-merged Kotlin lambdas of the app's build (click actions, obfuscated name la.k_2).
package la

/** Kind 1: stores [first] (a category) into the state [second]; kind 2: calls [first] with [second]. */
class k_2(private val kind: Int, private val first: Any?, private val second: Any?) : l9.a_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun c(): Any? {
        if (kind == 1) (second as l0.z0_2<Any?>).value = first else (first as l9.c_2<Any?, Any?>).j(second)
        return y8.m_2.a
    }
}
