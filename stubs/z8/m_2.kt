// Stand-in for kotlin-stdlib (kotlin.collections.CollectionsKt, part; obfuscated name z8.m_2).
package z8

object m_2 {
    /** lastIndex */
    @JvmStatic fun e0(list: List<*>): Int = list.lastIndex

    /** listOf(vararg) */
    @JvmStatic fun <T> f0(elements: Array<out T>): List<T> = listOf(*elements)
}
