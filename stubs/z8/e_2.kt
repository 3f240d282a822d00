// Stand-in for kotlin-stdlib (kotlin.collections.AbstractMap, obfuscated name z8.e_2).
package z8

abstract class e_2<K, V> : kotlin.collections.AbstractMap<K, V>()
