// Stand-in for Compose UI: ComposedModifierKt, composed and materializeModifier (obfuscated name x0.a_2).
package x0

import androidx.compose.ui.node.ModifierElement

/** A modifier whose factory runs with the composer when the node takes it. */
class ComposedElement(val factory: (q_2, l0.p_2, Int) -> q_2) : ModifierElement("composed")

object a_2 {
    /** composed: [factory] is a Function3 (modifier, composer, changed) -> modifier. */
    @JvmStatic fun a(modifier: q_2, factory: Any): q_2 {
        @Suppress("UNCHECKED_CAST")
        val f = factory as Function3<Any?, Any?, Any?, Any?>
        return modifier.f(ComposedElement { m, c, i -> f.invoke(m, c, i) as q_2 })
    }

    /** materializeModifier: runs each composed factory in its own group. */
    @JvmStatic fun c(composer: l0.p_2, modifier: q_2): q_2 {
        if (modifier.elements.none { it is ComposedElement }) return modifier
        var result: q_2 = n_2.f
        for (e in modifier.elements) {
            result = result.f(
                if (e is ComposedElement) {
                    composer.startGroup(e.factory.javaClass)
                    val m = c(composer, e.factory(n_2.f, composer, 0))
                    composer.endGroup()
                    m
                } else e
            )
        }
        return result
    }
}
