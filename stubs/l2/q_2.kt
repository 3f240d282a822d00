// Stand-in for Compose UI text (androidx.compose.ui.text.input.OffsetMapping, obfuscated name l2.q_2).
package l2

interface q_2
