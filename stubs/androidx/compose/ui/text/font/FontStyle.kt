// Stand-in for Compose UI text (androidx.compose.ui.text.font.FontStyle, implemented by k2.i_2).
package androidx.compose.ui.text.font

typealias FontStyle = k2.i_2
