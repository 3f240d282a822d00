// Stand-in for Jetpack Compose runtime: SnapshotStateList (obfuscated name v0.r_2).
package v0

import androidx.compose.ui.platform.Recomposer

/** A list whose changes schedule a recomposition. */
class r_2<T> private constructor(private val items: ArrayList<T>) : MutableList<T> by items {
    constructor() : this(ArrayList())

    /**
     * Every mutating call schedules a recomposition, even one that changes nothing, such as
     * removing an absent element, unlike SnapshotStateList, which records a write only when the
     * list changes.
     */
    private fun <R> changed(result: R): R { Recomposer.invalidate(); return result }

    override fun add(element: T) = changed(items.add(element))
    override fun add(index: Int, element: T) = changed(items.add(index, element))
    override fun addAll(elements: Collection<T>) = changed(items.addAll(elements))
    override fun addAll(index: Int, elements: Collection<T>) = changed(items.addAll(index, elements))
    override fun clear() = changed(items.clear())
    override fun remove(element: T) = changed(items.remove(element))
    override fun removeAll(elements: Collection<T>) = changed(items.removeAll(elements.toSet()))
    override fun retainAll(elements: Collection<T>) = changed(items.retainAll(elements.toSet()))
    override fun removeAt(index: Int) = changed(items.removeAt(index))
    override fun set(index: Int, element: T) = changed(items.set(index, element))
    override fun iterator(): MutableIterator<T> = listIterator()
    override fun listIterator(): MutableListIterator<T> = listIterator(0)
    override fun listIterator(index: Int): MutableListIterator<T> = Iter(items.listIterator(index))
    override fun equals(other: Any?) = items == other
    override fun hashCode() = items.hashCode()
    override fun toString() = items.toString()

    /** An immutable copy, as SnapshotStateList.toList() gives. */
    fun toList(): p0.c_2<T> = Snapshot(ArrayList(items))

    private class Snapshot<T>(val list: List<T>) : p0.c_2<T>, List<T> by list {
        override fun equals(other: Any?) = list == other
        override fun hashCode() = list.hashCode()
        override fun toString() = list.toString()
    }

    private inner class Iter(val it: MutableListIterator<T>) : a9.a_2<T>, MutableListIterator<T> by it {
        override fun remove() = changed(it.remove())
        override fun set(element: T) = changed(it.set(element))
        override fun add(element: T) = changed(it.add(element))
    }
}
