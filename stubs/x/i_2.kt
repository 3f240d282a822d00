// Stand-in for Compose foundation (LazyGridScopeImpl, obfuscated name x.i_2).
package x

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** Collects a lazy grid's items as intervals in [b]. */
class i_2 {
    @JvmField val b = f0.l_2()

    /** items(count) with a Java item content called (item scope, index, composer, changed). */
    fun a(count: Int, contentType: v0.a_2, content: t0.a_2) = b.b(count, k5.i_2(null, null, contentType, content))

    fun item(key: Any? = null, content: LazyGridItemScope.() -> Unit) =
        b.b(1, k5.i_2(key?.let { k -> { _: Int -> k } }, null, null, l9.g_2 { _, _, _, _ -> l_2.content() }))
}
