// Stand-in for kotlin-stdlib (kotlin.collections.AbstractCollection, obfuscated name z8.a_2).
package z8

abstract class a_2<E> : kotlin.collections.AbstractCollection<E>()
