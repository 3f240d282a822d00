// Stand-in for Compose UI text (androidx.compose.ui.text.font.FontWeight, implemented by k2.k_2).
package androidx.compose.ui.text.font

typealias FontWeight = k2.k_2
