// Stand-in for Compose UI text (androidx.compose.ui.text.input.TextFieldValue, obfuscated name l2.w_2).
package l2

/** The text [a] and its selection [b] (a TextRange packed as f2.i0_2 reads it). */
class w_2(@JvmField val a: String, @JvmField val b: Long)
