// Stand-in for kotlin-stdlib (kotlin.collections.EmptyList, obfuscated name z8.t_2).
package z8

object t_2 {
    @JvmField val f: List<Any?> = emptyList()
}
