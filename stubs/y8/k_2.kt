// Stand-in for kotlin-stdlib (kotlin.Triple, obfuscated name y8.k_2).
package y8

/** kotlin.Triple is final, so this is its own data class with the fields Java reads. */
data class k_2(@JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?)
