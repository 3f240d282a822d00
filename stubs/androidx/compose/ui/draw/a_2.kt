// Stand-in for Compose UI (DrawModifierKt drawWithContent, obfuscated name androidx.compose.ui.draw.a_2).
package androidx.compose.ui.draw

object a_2 {
    /** drawWithContent: [block] gets a ContentDrawScope. */
    @JvmStatic fun c(modifier: x0.q_2, block: (Any?) -> Any?): x0.q_2 = modifier.f(DrawElement(true) { block(it) })
}
