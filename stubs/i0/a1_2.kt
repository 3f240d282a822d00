// Stand-in for Compose Material3 (OutlinedTextField, obfuscated name i0.a1_2).
@file:Suppress("UNUSED_PARAMETER")

package i0

import androidx.compose.ui.node.ModifierElement

/** A text field's input: the driver types through [onValueChange]. */
class TextInputElement(val onValueChange: (String) -> Unit) : ModifierElement("textInput")

object a1_2 {
    /**
     * The text field: a "TextField" node showing [value], with a [TextInputElement] and its label
     * inside. Arg 4 (false at the only call site) is taken as readOnly, so the field is editable.
     */
    @JvmStatic fun a(
        value: String, onValueChange: l9.c_2<Any?, *>, modifier: x0.q_2, readOnly: Boolean, textStyle: Any?,
        label: t0.a_2?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, shape: Any?, colors: Any?, composer: l0.p_2, changed: Int,
    ) {
        val node = composer.startNode(TextInputElement::class.java, "TextField")
        node.modifier = x0.a_2.c(composer, modifier).then(TextInputElement { onValueChange.j(it) })
        node.text = value
        label?.i(composer, 0)
        composer.endNode()
    }
}
