// Stand-in for Compose UI: Modifier (obfuscated name x0.q_2).
package x0

import androidx.compose.ui.node.ModifierElement

/** A modifier is a chain of recorded elements; nothing is laid out. */
interface q_2 {
    val elements: List<ModifierElement> get() = emptyList()

    /** then. */
    fun f(other: q_2): q_2 = when {
        other.elements.isEmpty() -> this
        elements.isEmpty() -> other
        else -> Chain(elements + other.elements)
    }

    infix fun then(other: q_2): q_2 = f(other)

    /** The empty modifier, `Modifier` in Kotlin. */
    companion object : q_2 {
        override fun toString() = "Modifier"
    }

    class Chain(override val elements: List<ModifierElement>) : q_2
}
