// Stand-in for kotlin-stdlib (a list iterator type, obfuscated name a9.a_2).
package a9

/** Java casts the ListIterator of a SnapshotStateList to this type, so that list's iterators implement it. */
interface a_2<E> : MutableListIterator<E>
