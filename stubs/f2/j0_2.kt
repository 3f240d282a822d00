// Stand-in for Compose UI text (androidx.compose.ui.text.TextStyle, obfuscated name f2.j0_2).
package f2

/** The callers only pass a TextStyle on; this stand-in holds no attributes. */
class j0_2
