// Stand-in for kotlin-stdlib (kotlin.enums.EnumEntries, obfuscated name f9.b_2).
package f9

/**
 * An enum's constants as a list (kotlin's EnumEntries is sealed). A Java enum declares
 * `public static final f9.b_2 ENTRIES = new f9.b_2(values());`, a Kotlin enum
 * `companion object { @JvmField val ENTRIES = f9.b_2(values()) }`.
 */
class b_2<E>(private val constants: Array<E>) : AbstractList<E>() {
    override val size get() = constants.size
    override fun get(index: Int): E = constants[index]

    /** size */
    fun a(): Int = size
}
