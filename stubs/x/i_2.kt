// Stand-in for Compose foundation (LazyGridScopeImpl, obfuscated name x.i_2).
package x

/** Collects a lazy grid's items as intervals in [b]. */
class i_2 {
    @JvmField val b = f0.l_2()

    /** items(count) with a Java item content called (item scope, index, composer, changed). */
    fun a(count: Int, contentType: v0.a_2, content: t0.a_2) = b.b(count, k5.i_2(null, null, contentType, content))
}
