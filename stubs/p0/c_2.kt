// Stand-in for kotlinx.collections.immutable (PersistentList, obfuscated name p0.c_2).
package p0

/** An immutable list. */
interface c_2<E> : List<E>
