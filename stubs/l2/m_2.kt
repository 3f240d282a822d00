// Stand-in for Compose UI text (androidx.compose.ui.text.input.ImeOptions, obfuscated name l2.m_2).
package l2

class m_2
