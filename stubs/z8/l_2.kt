// Stand-in for kotlin-stdlib (kotlin.collections.CollectionsKt, part; obfuscated name z8.l_2).
package z8

object l_2 {
    @JvmStatic fun <T> B0(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> o0(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> p0(index: Int, list: List<T>): T? = list.getOrNull(index)
    @JvmStatic fun <T> t0(list: List<T>): T = list.last()
    @JvmStatic fun <T> u0(list: List<T>): T? = list.lastOrNull()
}
