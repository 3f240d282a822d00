// Stand-in for kotlin-stdlib (kotlin.collections.ArrayDeque, obfuscated name z8.j_2).
package z8

/** kotlin.collections.ArrayDeque is final: a list with the members Java uses; [h] is the size. */
class j_2 {
    private val items = ArrayList<Any?>()
    @JvmField var h = 0

    fun addLast(element: Any?) {
        items.add(element)
        h = items.size
    }

    fun removeFirst(): Any? {
        if (items.isEmpty()) throw NoSuchElementException("ArrayDeque is empty.")
        return items.removeAt(0).also { h = items.size }
    }

    fun get(index: Int): Any? = items[index]
    override fun equals(other: Any?) = other is j_2 && items == other.items
    override fun hashCode() = items.hashCode()
    override fun toString() = items.toString()
}
